/*
 * Builds a bottom share board as a PopupWindow. The constructor inflates custom_board, adds one
 * button per platform entry, each with its own PlatformClickListener, and makes the popup full
 * width and dismissable by an outside touch. A tapped button closes the board and posts through
 * ShareManager. The listener's onComplete then turns the result into a toast or a callback.
 */
package com.solvino.koudaifenqi.util.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.umeng.socialize.controller.UMSocialService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The share board at the bottom of a screen: one button per platform (the caller's platforms
 * with their labels, or all of them), the award tip when there is one, and cancel. A finished
 * share tells the callback the share type and the platform.
 */
public class ShareBoardPopup extends PopupWindow {

	/** Told when a share has gone out. */
	public interface ShareCallback {
		void shareSuccess(int type, String platform);
	}

	/**
	 * When the caller passes no platforms, the insertion order here is the order of the buttons.
	 * The map also supplies the default labels.
	 */
	private static final LinkedHashMap<String, String> ALL_PLATFORMS = new LinkedHashMap<String, String>();

	static {
		ALL_PLATFORMS.put("wechat", "微信好友");
		ALL_PLATFORMS.put("wechatf", "朋友圈");
		ALL_PLATFORMS.put("qq", "QQ好友");
		ALL_PLATFORMS.put("qqzone", "QQ空间");
		ALL_PLATFORMS.put("sina", "新浪微博");
		ALL_PLATFORMS.put("sms", "短信");
	}

	private final Activity activity;
	private final ShareCallback callback;
	private final int shareType;

	public ShareBoardPopup(Activity activity, ShareCallback callback, LinkedHashMap<String, String> platformParams,
			int shareType) {
		this(activity, callback, platformParams, shareType, null);
	}

	public ShareBoardPopup(Activity activity, ShareCallback callback, LinkedHashMap<String, String> platformParams,
			int shareType, String awardConfig) {
		super(activity);
		this.activity = activity;
		this.callback = callback;
		this.shareType = shareType;
		LayoutInflater inflater = LayoutInflater.from(activity);
		View content = inflater.inflate(R.layout.custom_board, null);
		LinearLayout platforms = (LinearLayout) content.findViewById(R.id.shareicon_lay);
		// A null or empty platformParams shows every platform. A caller's map is shown in its own
		// order.
		Map<String, String> shown = platformParams == null || platformParams.isEmpty() ? ALL_PLATFORMS : platformParams;
		for (Map.Entry<String, String> e : shown.entrySet()) {
			TextView item = (TextView) inflater.inflate(R.layout.custom_board_grid_item, platforms, false);
			// An empty label falls back to the default for that key, then to the key itself. For
			// example, {"qq": ""} shows QQ好友, and {"x": ""} shows x.
			String label = CommonUtils.isEmpty(e.getValue()) ? ALL_PLATFORMS.get(e.getKey()) : e.getValue();
			item.setText(label == null ? e.getKey() : label);
			item.setOnClickListener(new PlatformClickListener(e.getKey()));
			platforms.addView(item);
		}
		TextView tip = (TextView) content.findViewById(R.id.share_tip_one);
		if (CommonUtils.isEmpty(awardConfig)) {
			tip.setVisibility(View.GONE);
		} else {
			tip.setText(awardConfig);
		}
		content.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// A background drawable lets an outside touch dismiss the popup on older Android versions,
		// and the transparent colour keeps it invisible.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	private final class PlatformClickListener implements View.OnClickListener, UMSocialService.ShareListener {
		private final String platform;

		PlatformClickListener(String platform) {
			this.platform = platform;
		}

		@Override
		public void onClick(View v) {
			// The board closes before the post starts, so it is gone whatever the result.
			dismiss();
			ShareManager.getInstance().share(activity, platform, this);
		}

		@Override
		public void onComplete(String platform, boolean success) {
			// A failure shows a toast. A success goes to the callback when there is one, and the
			// done toast shows only when there is no callback. The platform passed on is the one
			// the service reports, which shadows the field.
			if (!success) {
				DialogUtil.showToast(activity.getString(R.string.util_share_failed));
			} else if (callback != null) {
				callback.shareSuccess(shareType, platform);
			} else {
				DialogUtil.showToast(activity.getString(R.string.util_share_done));
			}
		}
	}
}
