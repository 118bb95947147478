package com.solvino.koudaifenqi.util.share;

import android.app.Activity;
import android.content.Context;

import com.solvino.koudaifenqi.domain.ShareInfo;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * The app's share service: the platforms it can share to, the content of the next share, and
 * the post itself, over the Umeng social service the screens also use ("com.umeng.share").
 */
public final class ShareManager {

	/** Share type for a board offering every platform. */
	public static final int PLATFORM_ALL = 0;

	/** Request codes of the platforms' sign-in screens, as onActivityResult sees them. */
	static final int REQUEST_WEIXIN = 10086;
	static final int REQUEST_WEIXIN_CIRCLE = 10087;
	static final int REQUEST_QQ = 5657;
	static final int REQUEST_QZONE = 5658;
	static final int REQUEST_SINA = 5668;
	static final int REQUEST_SMS = 5669;

	private static ShareManager instance;

	private final UMSocialService service = UMServiceFactory.getUMSocialService("com.umeng.share");
	private ShareInfo shareInfo;
	private int shareType;

	private ShareManager() {
	}

	public static synchronized ShareManager getInstance() {
		if (instance == null) {
			instance = new ShareManager();
		}
		return instance;
	}

	public void addWeixinHandlers(Context context) {
		service.getConfig().setSsoHandler(new UMSsoHandler(REQUEST_WEIXIN));
		service.getConfig().setSsoHandler(new UMSsoHandler(REQUEST_WEIXIN_CIRCLE));
	}

	public void addQqHandlers(Activity activity) {
		service.getConfig().setSsoHandler(new UMSsoHandler(REQUEST_QQ));
		service.getConfig().setSsoHandler(new UMSsoHandler(REQUEST_QZONE));
	}

	public void addSinaHandler() {
		service.getConfig().setSsoHandler(new UMSsoHandler(REQUEST_SINA));
	}

	public void addSmsHandler() {
		service.getConfig().setSsoHandler(new UMSsoHandler(REQUEST_SMS));
	}

	/** Sets what the next share posts: title and text, the page link and the app icon. */
	public void setShareContent(Activity activity, ShareInfo info, int type) {
		this.shareInfo = info;
		this.shareType = type;
		if (info == null) {
			return;
		}
		String title = info.getTitle() == null ? "" : info.getTitle();
		String desc = info.getDesc() == null ? "" : info.getDesc();
		service.setShareContent(desc.length() == 0 ? title : title + "\n" + desc);
		service.setTargetUrl(info.getUrl());
		service.setShareMedia(new UMImage(activity, activity.getApplicationInfo().icon));
	}

	public ShareInfo getShareInfo() {
		return shareInfo;
	}

	public int getShareType() {
		return shareType;
	}

	/** Posts the content to a platform ("wechat", "wechatf", "qq", "qqzone", "sina", "sms"). */
	public void share(Activity activity, String platform, UMSocialService.ShareListener listener) {
		service.postShare(activity, platform, listener);
	}
}
