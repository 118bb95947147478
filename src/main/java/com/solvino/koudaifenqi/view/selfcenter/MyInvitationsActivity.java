/*
 * Shows the user's invitation page. The server URLs are resolved first, then the header is sized
 * from the background image, the listeners are wired, and the invitation data load is scheduled.
 * Loading, content and network-error layouts are shown one at a time. Errors arrive through
 * HttpErrorInterface once loadInviteData registers this activity. A contact-picker result is
 * parsed into a display string and a value list, and then opens an SMS send dialog. The dialog,
 * inviteInProgress and onRequestError share state, and every activity result is also passed to the
 * UMeng SSO handler.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.lib.ui.SubmitView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.util.share.SharePopup;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.selfcenter.invite.SendSmsDialog;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyInvitationsActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {

	private static final int REQUEST_SHARE = 2;
	/**
	 * Created on the main thread while the activity is constructed, so tasks posted through it run
	 * on the UI thread once the current callback, such as onCreate, has returned.
	 */
	Handler handler = new Handler();
	private UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
	String inviteCode;
	/**
	 * Filled from the contact-picker result with the text inside the parentheses of each entry, in
	 * picker order.
	 */
	List<String> selectedNames;
	RelativeLayout headLayout;
	private TextView inviteButton;
	TextView totalFriendView;
	private LinearLayout otherContainer;
	private LinearLayout loadingView;
	TextView totalEarnView;
	NumChangeTextView totalMoneyView;
	TextView totalMoneyUnitView;
	private RelativeLayout contentLayout;
	private RelativeLayout errorNetLayout;
	private TextView networkLoadView;
	private TextView networkErrorText;
	String inviteUrl;
	String sendInviteSmsUrl;
	private RelativeLayout totalMoneyLayout;
	int headHeight;
	TextView firstPromptView;
	TextView rulesView;
	private String activitySuccessUrl;
	AlertDialog contactDialog;
	boolean inviteInProgress;
	private SendSmsDialog inviteDialog;
	private List<String> selectedContacts;
	String shareUrl;
	String shareTitle;
	String shareImageUrl;
	String shareDescription;
	String inviteMessage;
	ShareInfo shareInfo;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// URLs are resolved before initViews because initViews ends in showLoading, which
		// schedules the request to inviteUrl.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invitations);
		loadServerUrls();
		initViews();
		initTitleBar();
		initShareSdk();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	/** 取得要连接的服务器 Url. */
	private void loadServerUrls() {
		// Each URL is read from the remote config only when the config has loaded. Any URL still
		// null or empty falls back to a fixed address below, so all three are set when this method
		// returns.
		if (getUrlConfig().isConfigLoaded()) {
			inviteUrl = getUrlConfig().getUrl(110);
			sendInviteSmsUrl = getUrlConfig().getUrl(114);
			activitySuccessUrl = getUrlConfig().getUrl(169);
		}

		if (CommonUtils.isEmpty(inviteUrl)) {
			inviteUrl = "http://api.loanapp.example/account/user-invite";
		}

		if (CommonUtils.isEmpty(sendInviteSmsUrl)) {
			sendInviteSmsUrl = "http://api.loanapp.example/account/send-invite-sms";
		}

		if (CommonUtils.isEmpty(activitySuccessUrl)) {
			activitySuccessUrl = "http://api.loanapp.example/activity/success-up";
		}
	}

	private void initViews() {
		contentLayout = (RelativeLayout) findViewById(R.id.allView);
		headLayout = (RelativeLayout) findViewById(R.id.rlTextviewInHead);
		totalMoneyLayout = (RelativeLayout) findViewById(R.id.rlTotalMoneyInHead);
		totalEarnView = (TextView) findViewById(R.id.tvTotalEarn);
		totalMoneyView = (NumChangeTextView) findViewById(R.id.nctvTotalMoney);
		totalMoneyUnitView = (TextView) findViewById(R.id.tvTotalMoneyUnit);
		totalFriendView = (TextView) findViewById(R.id.tvTotalFriend);
		inviteButton = (TextView) findViewById(R.id.btInviteFriend);
		rulesView = (TextView) findViewById(R.id.promt_first_rules);
		firstPromptView = (TextView) findViewById(R.id.promt_first);
		totalFriendView.setOnClickListener(friendListClickListener);
		// 显示规则的点击事件
		rulesView.setOnClickListener(inviteClickListener);
		// 文字添加下划线
		rulesView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// 取得头部背景图的原始大小, 以用于调整大小及位置
		BitmapFactory.Options op = new BitmapFactory.Options();
		// 不加载图片到内存，仅获得图片宽高
		op.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(this.getResources(),
				R.drawable.my_invitation_head_bg, op);

		// 按屏幕宽度等比计算头部高度
		headHeight = getScreenWidth() * op.outHeight / op.outWidth;

		// headHeight keeps the image's aspect ratio at full screen width. For example, a 1080 px
		// screen and a 750x400 image give 1080*400/750 = 576. Multiplying before dividing keeps
		// integer precision.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headLayout
				.getLayoutParams();
		lp.height = headHeight;
		headLayout.setLayoutParams(lp);

		// 调整头部总收益的外边距, 根据调整后的头部高度, 将该项调整在0.25处
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) totalMoneyLayout
				.getLayoutParams();
		// With headHeight 576 the money block starts 144 px down; the int cast drops any fraction.
		params.topMargin = (int) (headHeight * 0.25);
		totalMoneyLayout.setLayoutParams(params);

		// The loading view is inflated with no parent and then added to otherContainer, whose
		// visibility stands for the loading state.
		loadingView = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.loading_view, null);
		otherContainer = (LinearLayout) findViewById(R.id.other_container);
		otherContainer.addView(loadingView);
		errorNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkLoadView = (TextView) findViewById(R.id.networkload);
		networkErrorText = (TextView) findViewById(R.id.networktext);
		networkLoadView.setOnClickListener(new ReloadClickListener(this));
		inviteButton.setOnClickListener(new ShareClickListener(this));
		// Starts the first load while still inside onCreate; the request itself runs later through
		// the handler.
		showLoading();
	}

	private void initTitleBar() {
		this.titleView = (TitleView) findViewById(R.id.titleView);
		this.titleView.setTitle(R.string.my_invitation_title);
		this.titleView.showLeftButton(new CloseClickListener(this));
		this.titleView.setLeftImageButton(R.drawable.back);
		this.titleView.setLeftTextButton("返回");
	}

	/**
	 * The content is set on the shared ShareManager before the popup is built, so the popup works
	 * with this shareInfo and shareType. The popup is anchored to the bottom of the window's decor
	 * view.
	 */
	void showShareDialog(ShareInfo shareInfo, int shareType,
			SharePopup.ShareListener shareListener) {
		ShareManager.getInstance().setShareContent(this, shareInfo, shareType);
		SharePopup popup = new SharePopup(MyInvitationsActivity.this,
				shareListener, shareType);
		popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Registers WeChat, QQ, Sina and SMS handlers on the ShareManager singleton, ahead of any
	 * share popup.
	 */
	private void initShareSdk() {
		ShareManager sManager = ShareManager.getInstance();
		sManager.addWeixinHandlers(this);
		sManager.addQqHandlers(this);
		sManager.addSinaHandler();
		sManager.addSmsHandler();
	}

	/**
	 * These listener fields are initialised when the activity is constructed, before onCreate, so
	 * initViews can attach them even though they are declared below it.
	 */
	private View.OnClickListener friendListClickListener = new FriendListClickListener(
			this);

	private View.OnClickListener inviteClickListener = new InvitationRuleClickListener(
			this);

	/**
	 * Volley callbacks are created once per activity and given a reference to it, so their
	 * handlers can reach this activity's fields and views.
	 */
	Response.Listener<JSONObject> inviteSuccessListener = new InvitationInfoResponseListener(
			this);

	Response.Listener<JSONObject> successUpListener = new InviteSendResponseListener(
			this);

	Response.ErrorListener errorListener = new InviteSendErrorListener(this);

	/**
	 * Passed to the SMS dialog in onActivityResult to receive the submit button's done and start
	 * events.
	 */
	private SubmitView.OnProgressDone progressDoneListener = new InviteSubmitProgressListener(
			this);

	private SubmitView.OnProgressStart progressStartListener = new InviteSubmitStartListener(
			this);

	/** 处理手机联系人邀请及SSO授权的返回结果 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 carries the contact-picker result as strings of the form text(value).
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// A missing list breaks out of the switch and still reaches the SSO forwarding
				// below, while an empty list returns early and skips it.
				if (data.getStringArrayListExtra("selectContactList") == null)
					break;
				this.selectedContacts = data
						.getStringArrayListExtra("selectContactList");
				if (this.selectedContacts.size() == 0)
					return;
				// Each entry is split at its first '('. The text before it is joined with '、' for
				// display, and the text up to the next ')' goes to selectedNames. For example,
				// Ann(111) and Bo(222) give "Ann、Bo" and [111, 222].
				this.selectedNames = new ArrayList<String>();
				StringBuilder sb = new StringBuilder();
				int pos;
				for (String str : this.selectedContacts) {
					pos = str.indexOf("(");
					sb.append(str.substring(0, pos) + "、");
					this.selectedNames.add(str.substring(pos + 1,
							str.indexOf(")", pos)));
				}
				// Drops the separator appended after the last entry; the list is known to be
				// non-empty here.
				sb.deleteCharAt(sb.length() - 1);
				// A new dialog is built for each result, with inviteInProgress cleared so it
				// starts ready to send.
				this.inviteDialog = new SendSmsDialog(this);
				this.inviteInProgress = false;
				// The SMS text is the server's sms_invite_content (inviteCode).
				this.contactDialog = this.inviteDialog.showSendSmsDialog(
						new DismissPopupClickListener(this),
						this.progressDoneListener, this.progressStartListener,
						sb.toString(), this.inviteCode);
			}
			break;
		default:
			break;
		}
		/** 根据requestCode获取相应的SSO handler */
		UMSsoHandler ssoHandler = this.socialService.getConfig().getSsoHandler(
				requestCode);
		// Every request code, not only 1, is looked up among UMeng's SSO handlers so that social
		// authorisation results complete; codes with no handler are ignored.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * Shows a short network-error toast and clears inviteInProgress. If the contact dialog is
	 * still on screen, it also re-enables the send button, so the user can try again.
	 */
	final void onRequestError() {
		// 显示联网失败的提示(土丝)
		Toast.makeText(this, "网络出错，请稍后再试", Toast.LENGTH_SHORT).show();
		// 同时重置发送按钮
		this.inviteInProgress = false;
		if (this.inviteDialog != null && this.contactDialog.isShowing())
			this.inviteDialog.resetSendButton();
	}

	private void loadInviteData() {
		// Points no-network and request-failure callbacks at this activity before the load is
		// scheduled. The 10 ms post defers the request until the UI thread finishes its current
		// work.
		this.httpErrorListener.setErrInterface(this);
		this.handler.postDelayed(new InvitationsReloadTask(this), 10L);
	}

	/**
	 * Of the show methods, only loading also starts a request.
	 */
	final void showLoading() {
		this.otherContainer.setVisibility(View.VISIBLE);
		this.contentLayout.setVisibility(View.GONE);
		this.errorNetLayout.setVisibility(View.GONE);
		loadInviteData();
	}

	/**
	 * err true means the request failed and false means there is no connection; both hide the
	 * loading and content layouts.
	 */
	private void showErrorView(boolean err) {
		this.otherContainer.setVisibility(View.GONE);
		this.contentLayout.setVisibility(View.GONE);
		this.errorNetLayout.setVisibility(View.VISIBLE);
		String message = err ? "网络出错" : "网络未连接";
		this.networkErrorText.setText(message);
	}

	final void showContent() {
		this.contentLayout.setVisibility(View.VISIBLE);
		this.errorNetLayout.setVisibility(View.GONE);
		this.otherContainer.setVisibility(View.GONE);
	}

	@Override
	public void showNoNetwork() {
		showErrorView(false);
	}

	@Override
	public void showErrReq() {
		showErrorView(true);
	}
}
