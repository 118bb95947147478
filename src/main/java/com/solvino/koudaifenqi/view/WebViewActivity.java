/*
 * Hosts an in-app browser that turns certain page links into native screens, share popups and
 * login prompts. onCreate reads the intent extras first, because initViews needs currentUrl and
 * isSign to set up and load the WebView. It then sets the title-bar buttons from shareFlag and
 * shareInfo, and resolves the fallback endpoints. LinkWebViewClient intercepts every navigation:
 * wap2app links and share query strings are routed away, and any other URL gets fromapp=1 appended
 * and cookies synced before it loads in the same WebView. parseShareInfo fills pageShareInfo,
 * pageShareType, pageActivityId and sharePlatformParams, which shareSuccess later reads when the
 * share board reports success.
 */
package com.solvino.koudaifenqi.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.KdlcProgressBar;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.ActivityStack;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.NetworkUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup.ShareCallback;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.credits.CreditsExchangeActivity;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.dragimage.DragImageActivity;
import com.solvino.koudaifenqi.view.invest.PersonalCustomizeActivity;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.solvino.koudaifenqi.view.product.TrustDetailActivity;
import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureVerifyActivity;
import com.solvino.koudaifenqi.view.selfcenter.MessageListActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyFundsActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用内部浏览入口, 包括分享功能.
 * 
 */
public final class WebViewActivity extends BaseActivity implements ShareCallback {
	/**
	 * Share-type codes that shareSuccess branches on; SHARE_PAGE_TYPE is also compared with the
	 * SHARE_PLATFORM_TYPE intent extra to choose the popup rule.
	 */
	private static final int SHARE_PAGE_TYPE = 10;
	private static final int SHARE_ACTIVITY_TYPE = 8;
	/**
	 * Rule passed to the share board for award shares; shareSuccess then reports them with the
	 * parsed pageActivityId and pageShareType.
	 */
	public static final int SHARE_AWARD_TYPE = 12;
	public static final String SHARE_PLATFORM_TYPE = "share_platform_type";
	public static final int FLAG_RULES = 2; // 查看分享规则
	public static final int FLAG_SHARE = 1; // 分享
	/**
	 * Request code for PersonalCustomizeActivity; it differs from loginRequestCode (0), so
	 * onActivityResult can tell the two results apart.
	 */
	private static final int REQUEST_PERSONAL_INVEST = 11;
	private static final String EXTRA_FROM_ACTIVITY = "fromactivity";
	/**
	 * App-scheme links caught in shouldOverrideUrlLoading. They are matched with contains, so
	 * query strings after them still match.
	 */
	private static final String URL_ACTIVITY_CLICK_GO = "wap2app://app.launch/activity/clickgo";
	private static final String URL_INTEGRATION_ADDRESS = "wap2app://app.launch/intergration/address";
	private static final String URL_REALNAME_AUTH = "wap2app://app.launch/realname/authentication";
	private static final String URL_FUND_TRADE_RECORD = "wap2app://app.launch/fund/tradeRecord";
	private static final String URL_PERSONAL_INVEST = "wap2app://app.launch/personal/invest";

	private TitleView titleView;
	private KdlcProgressBar progressBar;
	WebView webView;
	/** 页面加载出错标志 */
	private boolean loadError;
	/** 网络出错时显示的错误页面 */
	RelativeLayout errorLayout;
	/** 重新加载按钮 */
	private TextView reloadText;
	/** 显示具体网络错误信息 */
	private TextView networkText;
	/** 未登录情况下的弹出登录提示 */
	AlertDialog loginDialog;
	/** 访问网页的类型——分享:1, 规则:2, 帮助:3, 分享有奖:4 */
	int shareFlag = 0;
	/**
	 * Filled by parseGoParams and read by navigateByParams. Fields keep their last value between
	 * clicks, and "0"/"3" apply until a link supplies its own.
	 */
	private String goProject = "0";
	private String goProjectType = "3";
	private String productTitle = "";
	private String isGo;
	private String goType;
	private String fundInfoUrl;
	private LinearLayout webContainer;
	/**
	 * URL most recently loaded through the fromapp path; it always carries fromapp=1 and has
	 * passed through CommonUtils.formatUrl.
	 */
	String currentUrl;
	/** 原始链接 */
	private String originalUrl;
	/**
	 * shareInfo comes from the launching intent; pageShareInfo is rebuilt from each share link the
	 * page opens.
	 */
	ShareInfo shareInfo;
	private ShareInfo pageShareInfo;
	/** 分享的时候的后台识别id */
	private String activeId = " ";
	/** 为1时开启缩放控件 */
	private String isSign;
	/** 分享的时候给后台看的分类 */
	private String shareType;
	private String successUpUrl;
	private String pageTitle;
	private String pageShareType;
	private String pageActivityId;
	/**
	 * Cleared and refilled from the share_platform JSON of each share link, then handed to the
	 * share board; LinkedHashMap keeps the JSON key order.
	 */
	private LinkedHashMap<String, String> sharePlatformParams = new LinkedHashMap<String, String>();

	private String userAgent;
	ShareBoardPopup sharePopup;
	/** 登录的ResquestCode */
	private int loginRequestCode = 0;
	/**
	 * Login scheme link; post_need=1 in it picks a login flow that does not return a result.
	 */
	private String URL_LOGIN = "wap2app://app.launch/login/applogin";
	private UMSocialService socialService = UMServiceFactory
			.getUMSocialService("com.umeng.share");
	/**
	 * Receives the server reply to the share-success POST sent from shareSuccess.
	 */
	private Response.Listener<JSONObject> shareResponseListener = new WebResponseListener(this);
	/**
	 * Created on the first page that has history, then reused by every later onPageFinished call.
	 */
	private View.OnClickListener closeClickListener;
	View dingView;
	RelativeLayout.LayoutParams dingLayoutParams;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* 设置activity的键盘触发模式 */
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_webview);

		// Must come before initViews, which reads currentUrl and isSign.
		readIntentExtras();

		initViews();

		setupTitleBar();

		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(
				R.color.global_red_color, true);
		// Runs last; the URLs it sets are only needed by later link clicks and share callbacks.
		initDefaultUrls();
	}

	/**
	 * 初始化默认的URL.
	 */
	private void initDefaultUrls() {
		// Uses the configured URLs when the config has loaded, otherwise the hardcoded fallbacks
		// below. The fallbacks also apply when the config is loaded but returns an empty value.
		if (getUrlConfig().isConfigLoaded()) {
			successUpUrl = getUrlConfig().getUrl(169);
			fundInfoUrl = KDLCApplication.instance.getUrl(116);
		}
		if (CommonUtils.isEmpty(successUpUrl)) {
			successUpUrl = "http://api.koudailc.com/activity/success-up";
		}
		if (CommonUtils.isEmpty(fundInfoUrl)) {
			fundInfoUrl = "http://api.koudailc.com/fund/fund-info";
		}
	}

	private void setupTitleBar() {
		titleView.setTitle(pageTitle);
		titleView.showLeftButton(new WebBackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");

		// Flags 1 and 4 both add a share button, but only when a ShareInfo was passed in; 4 gets
		// the award label. Flag 0 (the default) adds no right button.
		if (shareFlag == FLAG_SHARE || shareFlag == 4) {
			if (shareInfo != null) {
				if (shareFlag == FLAG_SHARE)
					titleView.setRightTextButton("分享");
				else
					titleView.setRightTextButton("分享有奖");
				initShareManager();
				titleView.showRightButton(new WebShareClickListener(this));
			}
		} else if (shareFlag == FLAG_RULES) {
			titleView.setRightTextButton("规则详情");
			titleView.showRightButton(new WebPacketRuleClickListener(this));
		} else if (shareFlag == 3) {
			titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
			titleView.showRightButton(new WebHelpClickListener(this));
		}
	}

	/**
	 * Copies the launch extras into fields; empty url, shareType or title extras fall back to
	 * fixed defaults.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		activeId = intent.getStringExtra("activeId");
		isSign = intent.getStringExtra("is_sign");
		currentUrl = CommonUtils.isEmpty(intent.getStringExtra("url")) ? "http://pre-api.koudailc.com"
				: intent.getStringExtra("url");
		originalUrl = currentUrl;
		shareType = CommonUtils.isEmpty(intent.getStringExtra("shareType")) ? "0" : intent.getStringExtra("shareType");
		// Forum links open in CommunityActivity instead. finish() only schedules the close, so
		// onCreate still goes on to build the views.
		if (currentUrl.contains("http://api.koudailc.com/page/koudai-bbs")) {
			Intent intent3 = new Intent(this, CommunityActivity.class);
			intent3.putExtra("url", currentUrl);
			startActivity(intent3);
			finish();
		}
		pageTitle = CommonUtils.isEmpty(intent.getStringExtra("title")) ? "口袋理财" : intent.getStringExtra("title");
		// Missing extra yields 0, which setupTitleBar treats as no right button.
		shareFlag = getIntent().getIntExtra("shareFlag", 0);
		shareInfo = intent.getParcelableExtra("shareInfo");

	}

	@SuppressLint({ "ResourceAsColor", "NewApi" })
	private void initViews() {
		titleView = (TitleView) findViewById(R.id.title);
		progressBar = (KdlcProgressBar) findViewById(R.id.progress_bar_horizontal);
		webView = (WebView) findViewById(R.id.webviewAw);
		webContainer = (LinearLayout) findViewById(R.id.ll_web);
		dingView = findViewById(R.id.ding);
		dingLayoutParams = (RelativeLayout.LayoutParams) dingView.getLayoutParams();
		webContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new WebKeyboardLayoutListener(this));
		errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		reloadText = (TextView) findViewById(R.id.networkload);
		networkText = (TextView) findViewById(R.id.networktext);
		reloadText.setOnClickListener(new WebReloadClickListener(this));
		// JavaScript and DOM storage are enabled for the pages. The user agent gets "/KDLC/" plus
		// the version name appended, so a page can detect the app from its user-agent string.
		webView.getSettings().setJavaScriptEnabled(true);
		userAgent = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(
				userAgent + "/KDLC/" + KDLCApplication.instance.getVersionName());
		// is_sign "1" turns on pinch zoom; setDisplayZoomControls exists only from API 11, hence
		// the version check.
		if ("1".equals(isSign)) {
			if (Build.VERSION.SDK_INT >= 11) {
				webView.getSettings().setDisplayZoomControls(true);
			}
			webView.getSettings().setBuiltInZoomControls(true);
		}
		webView.getSettings().setDomStorageEnabled(true);
		// Adds the marker with the right separator: ".../a" becomes ".../a?fromapp=1", and
		// ".../a?x=1" becomes ".../a?x=1&fromapp=1".
		currentUrl = currentUrl.contains("?") ? currentUrl + "&fromapp=1"
				: currentUrl + "?fromapp=1";
		currentUrl = CommonUtils.formatUrl(currentUrl);
		// Cookies are written before loadUrl so the first request already carries the session.
		syncCookies(currentUrl);
		webView.loadUrl(currentUrl);
		webView.setWebViewClient(new LinkWebViewClient());
		webView.setWebChromeClient(new ProgressChromeClient());
		// From API 17, only @JavascriptInterface methods are reachable from pages, so the bridge
		// is exposed to page script as JavaMethod only there.
		if (Build.VERSION.SDK_INT >= 17) {
			webView.addJavascriptInterface(new PhoneJsInterface(), "JavaMethod");
		}
		// Kept hidden until onPageFinished shows either the page or the error layout.
		webView.setVisibility(View.INVISIBLE);
		webView.setOnKeyListener(new WebBackKeyListener(this));
	}

	/**
	 * webview js调用手机拨打电话.
	 */
	public class PhoneJsInterface {

		@JavascriptInterface
		public void callPhone(String phoneNumber) {
			// Strips hyphens and surrounding spaces, so "400-123-4567 " dials "4001234567".
			// ACTION_DIAL only fills the dialer and does not place the call.
			String phone = phoneNumber.replaceAll("-", "").trim()
					.toString();
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone)));
			startActivity(intent);
		}
	}

	public final class ProgressChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, final int newProgress) {
			// Progress for a blank page or an empty URL is ignored, so the bar only shows for real
			// loads.
			if (!CommonUtils.isEmpty(view.getUrl())
					&& !"about:blank".equals(view.getUrl())) {
				if (progressBar.getVisibility() != View.VISIBLE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setAnimProgress2(newProgress);
			}
		}
	}

	public final class LinkWebViewClient extends WebViewClient {
		final WebViewActivity activity = WebViewActivity.this;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Cleared on each navigation so an earlier failure does not hide the new page;
			// onReceivedError sets it again if this load fails.
			loadError = false;
			if (url.contains("http://api.koudailc.com/page/koudai-bbs")) {
				Intent intent3 = new Intent(WebViewActivity.this, CommunityActivity.class);
				intent3.putExtra("url", url);
				startActivity(intent3);
				finish();
				return true;
			}
			// A link carrying title=, desc= and url= is treated as a share request, and sharing
			// requires a logged-in user; otherwise the login dialog is shown.
			if (url.contains("title=") && url.contains("desc=")
					&& url.contains("url=")) {
				if (getUrlConfig().isLoggedIn()) {
					// The undecoded URL goes to parseShareInfo, which decodes each value after
					// splitting. Decoding first could let an encoded & or = inside a value break
					// the tokens.
					String rawUrl = url;
					try {
						url = URLDecoder.decode(url, "UTF-8");
					} catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
					// The decoded copy is used only to test for share_platform, which selects the
					// share board with per-platform params.
					if (url.contains("share_platform")) {
						pageShareInfo = new ShareInfo();
						parseShareInfo(pageShareInfo, rawUrl);
						initShareManager();
						// The launching intent decides the rule: SHARE_PLATFORM_TYPE equal to 10
						// gives a page share, anything else an award share.
						if (SHARE_PAGE_TYPE == getIntent().getIntExtra(
								SHARE_PLATFORM_TYPE, -1)) {
							showSharePopup(pageShareInfo,
									SHARE_PAGE_TYPE, WebViewActivity.this, sharePlatformParams);
						} else {
							showSharePopup(pageShareInfo,
									SHARE_AWARD_TYPE, WebViewActivity.this, sharePlatformParams);
						}
						// Stored so shareSuccess can load this URL after a page-type share
						// succeeds.
						KDLCApplication.instance.putString("shareUrl", pageShareInfo.getUrl());
					} else {
						pageShareInfo = new ShareInfo();
						parseShareInfo(pageShareInfo, rawUrl);
						initShareManager();
						// Plain share with rule 2, no success callback and no platform params.
						showSharePopup(pageShareInfo, 2,
								null, null);
					}
					
				} else {
					showLoginDialog(true);
				}
			} else if (url.contains(".jpg")) {
				Intent intent = new Intent();
				intent.setClass(WebViewActivity.this, DragImageActivity.class);
				intent.putExtra("bitmapUrl", url);
				intent.putExtra("title", pageTitle);
				startActivity(intent);
			} else if (url.contains(URL_LOGIN)) {
				// With post_need=1, the login screen gets everything needed to reopen this page
				// itself and is started without a result. Otherwise it is started for
				// loginRequestCode, and onActivityResult reloads the page.
				if (url.contains("post_need=1")) {
					Intent intent = new Intent(WebViewActivity.this, LoginAlreadyActivity.class);
					intent.putExtra("fromWebView", true);
					intent.putExtra("WebViewRefresh", true);
					intent.putExtra("url", originalUrl);
					intent.putExtra("title", pageTitle);
					intent.putExtra("activeId", activeId);
					intent.putExtra("shareType", shareType);
					intent.putExtra("shareInfo", shareInfo);
					intent.putExtra("shareFlag", shareFlag);
					startActivity(intent);
				} else {
					Intent intent = new Intent(WebViewActivity.this, LoginAlreadyActivity.class);
					intent.putExtra("fromWebView", true);
					startActivityForResult(intent, loginRequestCode);
				}
			} else if (url.contains(URL_ACTIVITY_CLICK_GO)) {
				// Decoded first because parseGoParams reads the values as they stand.
				try {
					url = URLDecoder.decode(url, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				parseGoParams(url);
			} else if (url.contains(URL_REALNAME_AUTH)) {
				Intent intent = new Intent(WebViewActivity.this, ConfirmIdentityActivity.class);
				startActivity(intent);
			} else if (url.contains(URL_FUND_TRADE_RECORD)) {
				Intent intent = new Intent(WebViewActivity.this, MyFundsActivity.class);
				intent.putExtra("fundIndex", 2);
				launchActivity(intent);
			} else if (url.contains(URL_PERSONAL_INVEST)) {
				// Personal invest requires login, then real-name status "1", and only then opens
				// PersonalCustomizeActivity for REQUEST_PERSONAL_INVEST.
				if (!KDLCApplication.instance.isLoggedIn()) {
					Intent intent = new Intent(WebViewActivity.this, LoginAlreadyActivity.class);
					intent.putExtra("fromWebView", true);
					startActivityForResult(intent, loginRequestCode); 
				} else if (!KDLCApplication.instance.isValueEqual(
						"real_verify_status", "1")) {
					// Any dialog already open is closed before the confirm dialog replaces it.
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
					dialog = DialogUtil.showConfirmDialog(WebViewActivity.this, true,
							new PopupConfirmClickListener(this), "您还未通过实名认证，现在去认证？");
				} else {
					Intent intent = new Intent(WebViewActivity.this, PersonalCustomizeActivity.class);
					startActivityForResult(intent, REQUEST_PERSONAL_INVEST);
				}
			} else if (url.endsWith(".pdf")) {
				// 调用手机第三方软件来直接打开pdf
				Intent intent = new Intent();
				// PDFs are handed to whatever app handles ACTION_VIEW for that URI.
				intent.setAction(Intent.ACTION_VIEW);
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				startActivity(intent);
			} else if (url.contains(URL_INTEGRATION_ADDRESS)) {
				// On a decoding failure the raw URL is kept.
				try {
					url = URLDecoder.decode(url, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// 解码失败时沿用原地址
				}
				Intent intent = new Intent(WebViewActivity.this, CreditsExchangeActivity.class);
				// With a record_id, the three lottery values are extracted in key order and passed
				// as one String array.
				if (url.contains("record_id=")) {
					String[] keys = { "record_id=", "is_lottery=",
							"lottery_award=" };
					intent.putExtra("LOTTERY_INFO", parseParams(url, keys));
				}
				// Forwards the exchange item this activity was launched with.
				intent.putExtra("exechange_item_extras",
						(Parcelable) getIntent().getParcelableExtra("exechange_item_extras"));
				startActivity(intent);
			} else {
				// Any other URL loads in place, with fromapp=1 and synced cookies, like the first
				// load.
				currentUrl = url.contains("?") ? url + "&fromapp=1" : url
						+ "?fromapp=1";
				currentUrl = CommonUtils.formatUrl(currentUrl);
				syncCookies(currentUrl);
				view.loadUrl(currentUrl);
			}
			// Returning true stops the WebView from loading the raw URL itself. Every branch has
			// already either routed it elsewhere or loaded the adjusted URL.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Closes any progress or confirm dialog once a page finishes.
			if (dialog != null) {
				dialog.dismiss();
			}
			// The close button appears once the WebView has history, so the user can leave without
			// stepping back through every page.
			if (webView.canGoBack()) {
				if (titleView.closeText.getVisibility() != View.VISIBLE) {

					if (closeClickListener == null) {
						closeClickListener = new PopupCloseClickListener(this);
					}
					titleView.setCloseVisibility(View.VISIBLE,
							closeClickListener);
				}
			}
			// loadError is set by onReceivedError during this load, and it selects the error
			// layout. The message then tells apart a failed request from no connection.
			if (loadError) {
				webView.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				if (NetworkUtil.isNetworkConnected(WebViewActivity.this)) {
					networkText.setText("网络出错");
				} else {
					networkText.setText("网络未连接");
				}
			} else {
				webView.setVisibility(View.VISIBLE);
				errorLayout.setVisibility(View.GONE);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			loadError = true;
		}
	}

	@Override
	protected void onPause() {
		// Pauses the WebView along with the activity; onResume resumes it after super.
		webView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	protected void onDestroy() {
		// Destroyed before super.onDestroy so the WebView is released while the activity still
		// exists.
		webView.destroy();
		super.onDestroy();
	}

	/**
	 * 必须要先登录才能分享.
	 */
	void showLoginDialog(boolean isAward) {
		// Closes any other dialog first so only the login prompt is visible.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// Built once; its title is fixed by shareFlag at that moment, and later calls reshow the
		// same dialog.
		if (loginDialog == null) {
			String dialogTitle = shareFlag == 4 ? "请先登录再分享，有机会获得现金奖励" : "请先登录再分享";
			loginDialog = DialogUtil.showConfirmDialog(this, true,
					new WebDismissClickListener(this),
					new WebLoginClickListener(this), dialogTitle, 
					"取消", "去登录", true);
		} else {
			loginDialog.show();
		}
	}

	/**
	 * Title-bar back: a launch from SplashActivity goes to the main flow; otherwise it steps back
	 * in WebView history, and only when none is left finishes with result code 100.
	 */
	final void handleBack() {
		// EXTRA_FROM_ACTIVITY holds the caller's class name, as written by startWebView and
		// startWebViewWithShare.
		if (SplashActivity.class.getName().equals(getIntent().getStringExtra(EXTRA_FROM_ACTIVITY))) {
			openMainActivity();
		} else if (webView.canGoBack()) {
			webView.goBack();
		} else {
			setResult(100);
			finish();
		}
	}

	void showSharePopup(ShareInfo pageShareInfo, int rule, ShareCallback callback, LinkedHashMap<String, String> dayShare) {
		// The share content is set before the board is created, and rule is given to both; the
		// board is anchored at the bottom of the decor view.
		ShareManager.getInstance().setShareContent(this, pageShareInfo, rule);
		sharePopup = new ShareBoardPopup(this, callback, dayShare, rule, pageShareInfo.getAward_config());
		sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 初始化分享组件.
	 */
	private void initShareManager() {
		// 添加微信分享内容，并进行配置
		ShareManager.getInstance().addWeixinHandlers((Context)this);
		// 添加QQ和新浪分享
		ShareManager.getInstance().addQqHandlers(this);
		// Registers the Sina and SMS share handlers after WeChat and QQ, so all four platforms are
		// set up before a board is shown.
		ShareManager.getInstance().addSinaHandler();
		// 添加短信分享
		ShareManager.getInstance().addSmsHandler();
	}

	@Override
	public void shareSuccess(int shareType, String shareMedia) {
		// After a page-type share, the URL saved under shareUrl is loaded. If it is empty, " " is
		// used, giving " ?fromapp=1". The right button then switches to rules.
		if (shareType == SHARE_PAGE_TYPE) {
			String page_url = CommonUtils.isEmpty(KDLCApplication.instance.getString("shareUrl")) ? " "
					: KDLCApplication.instance.getString("shareUrl");
			currentUrl = page_url.contains("?") ? page_url + "&fromapp=1"
					: page_url + "?fromapp=1";
			currentUrl = CommonUtils.formatUrl(currentUrl);

			syncCookies(currentUrl);
			webView.loadUrl(currentUrl);
			titleView.setRightTextButton("规则详情");
			titleView.showRightButton(new WebPacketRuleClickListener(this));
		} else if (shareType == SHARE_ACTIVITY_TYPE) {
			if (!CommonUtils.isEmpty(activeId)) {
				HttpParams params = new HttpParams();
				params.add("share_type", WebViewActivity.this.shareType);
				params.add("activity_id", activeId);
				params.add("activity_url",
						CommonUtils.formatUrl(shareInfo.getUrl()) + "&isShare=1");
				params.add("share_platform", shareMedia);
				sendPostRequest(successUpUrl, params, shareResponseListener);
			}
		} else if (shareType == SHARE_AWARD_TYPE) {
			// Award share: reported with values parsed from the share link, then cleared so one
			// link is not reported twice.
			if (!CommonUtils.isEmpty(pageActivityId) 
					&& !CommonUtils.isEmpty(pageShareType)) {
				HttpParams params = new HttpParams();
				params.add("share_type", pageShareType);
				params.add("activity_id", pageActivityId);
				params.add("activity_url",
						CommonUtils.formatUrl(pageShareInfo.getUrl()) + "&isShare=1");
				params.add("share_platform", shareMedia);
				sendPostRequest(successUpUrl, params, shareResponseListener);
				pageActivityId = "";
				pageShareType = "";
			}
		} 
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent dataIntent) {
		super.onActivityResult(requestCode, resultCode, dataIntent);
		// Passes the result to the social SDK's SSO handler for this request code, so its
		// authorization can complete.
		UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(
		        requestCode);
		if (ssoHandler != null) {
		    ssoHandler.authorizeCallBack(requestCode, resultCode, dataIntent);
		}
		if (requestCode == loginRequestCode) {
			switch (resultCode) {
			// Login returned code 1 with data. For an app host without a session parameter,
			// "...?fromapp=1" becomes "...?fromapp=1&SESSIONID=<id>", and then cookies are synced
			// and the page reloaded.
			case 1:
				if (dataIntent != null) {		
					String url = webView.getUrl();
					if (!url.contains("SESSIONID") && isAppHost(url)) {
						url += "&SESSIONID=" + KDLCApplication.instance.getSessionId();
					}
					syncCookies(url);
					webView.loadUrl(url);
				}
				break;
			default:
				break;
			}

		} else if (requestCode == REQUEST_PERSONAL_INVEST) {
			// After personal investing returns OK, the page reloads with the session appended if
			// absent; there is no host check on this path.
			if (resultCode == RESULT_OK) {
				String url = webView.getUrl();
				if (!url.contains("SESSIONID")) {
					url += "&SESSIONID=" + KDLCApplication.instance.getSessionId();
				}
				syncCookies(url);
				webView.loadUrl(url);
			}
		}
	}

	/**
	 * Records the caller's class name so back handling can recognise a launch from SplashActivity.
	 */
	public static void startWebView(Activity activity, String title, String url) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		intent.putExtra(EXTRA_FROM_ACTIVITY, activity.getClass().getName());
		activity.startActivity(intent);
	}
	
	/**
	 * Same as startWebView, plus FLAG_SHARE and the parcelled ShareInfo, so the title bar gets a
	 * share button.
	 */
	public static void startWebViewWithShare(Activity activity, String title, String url, ShareInfo shareInfo) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		intent.putExtra(EXTRA_FROM_ACTIVITY, activity.getClass().getName());
		intent.putExtra("shareFlag", FLAG_SHARE);
		Bundle bundle = new Bundle();
		bundle.putParcelable("shareInfo", shareInfo);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	private void openMainActivity() {
		Intent intent = new Intent();
		/** 检查是否已经登录过，并且是否设置手势密码 */
		if (!KDLCApplication.instance.isValueEqual(
				"gesture", "0")
				&& KDLCApplication.instance.isLoggedIn()) {
			intent.setClass(this, GestureVerifyActivity.class);
		} else {
			intent.setClass(this, MainActivity.class);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.in_from_right, R.anim.scale_out_from_left);
		finish();
	}

	@Override
	public void onBackPressed() {
		// System back follows the same Splash rule; otherwise the default handling applies.
		if (SplashActivity.class.getName().equals(getIntent().getStringExtra(EXTRA_FROM_ACTIVITY))) {
			openMainActivity();
		} else {
			super.onBackPressed();
		}
	}

	private static boolean isAppHost(String url) {
		// A domain constant without a scheme parses to a null host, so the raw constant is used
		// instead.
		String host = url == null ? null : Uri.parse(url).getHost();
		String domain = Uri.parse(ApiConstants.domain).getHost();
		if (domain == null) {
			domain = ApiConstants.domain;
		}
		if (host == null || CommonUtils.isEmpty(domain)) {
			return false;
		}
		host = host.toLowerCase();
		domain = domain.toLowerCase();
		// With domain ".foo.com" trimmed to "foo.com", "foo.com" and "m.foo.com" match, but
		// "xfoo.com" does not, because endsWith requires the leading dot. The API host is also
		// accepted.
		if (domain.startsWith(".")) {
			domain = domain.substring(1);
		}
		return host.equals(domain) || host.endsWith("." + domain) || host.equalsIgnoreCase(Uri.parse(ApiConstants.apiHostUrl).getHost());
	}

	@SuppressWarnings("deprecation")
	private void syncCookies(String url) {
		// createInstance must run before CookieSyncManager.getInstance on older platforms.
		CookieSyncManager.createInstance(KDLCApplication.instance);
		CookieManager cookieManager = CookieManager.getInstance();
		String cookies = cookieManager.getCookie(ApiConstants.domain);
		if (!CommonUtils.isEmpty(KDLCApplication.instance.getSessionId())) {
			String checkCookie = "SESSIONID=" + KDLCApplication.instance.getSessionId() + ";UID="
					+ KDLCApplication.instance.getString("uid");
			String sessionCookie = "SESSIONID=" + KDLCApplication.instance.getSessionId();
			String uidCookie = "UID="
					+ KDLCApplication.instance.getString("uid");
			// Cookies are only rewritten when the domain's cookie string differs from
			// "SESSIONID=<id>;UID=<uid>". setCookie takes one cookie per call, so session and UID
			// are set separately.
			if (!checkCookie.equals(cookies)) {
				cookieManager.setCookie(ApiConstants.domain, sessionCookie);
				cookieManager.setCookie(ApiConstants.domain, uidCookie);
				// App-host URLs also get the combined cookie string set directly on the URL.
				if (isAppHost(url)) {
					cookieManager.setCookie(url, checkCookie);
				}
				CookieSyncManager.getInstance().sync();
			}
		} else {
			// Without a session, all cookies are removed, so pages see a logged-out state.
			cookieManager.removeAllCookie();
			CookieSyncManager.getInstance().sync();
		}
	}

	private void parseShareInfo(ShareInfo shareInfo, String url) {
		// Only the part after the first "?" is read; with no "?", indexOf gives -1 and the whole
		// string is parsed.
		String str = url.substring(url.indexOf("?") + 1);
		StringTokenizer st = new StringTokenizer(str, "&");
		while (st.hasMoreTokens()) {
			String strTemp = st.nextToken();
			if (!CommonUtils.isEmpty(strTemp)) {
				int eq = strTemp.indexOf('=');
				if (eq >= 0) {
					// Only the value is decoded, so a key ending in "=" still matches below.
					strTemp = strTemp.substring(0, eq + 1) + decodeParam(strTemp.substring(eq + 1));
				}
				// Keys are tested with contains in this order, so the first listed key found in a
				// token decides its field.
				if (strTemp.contains("title=")) {
					shareInfo.setTitle(strTemp.replace("title=", "").trim());
				} else if (strTemp.contains("desc=")) {
					shareInfo.setDesc(strTemp.replace("desc=", "").trim());
					shareInfo.setSummary(strTemp.replace("desc=", "").trim());
				} else if (strTemp.contains("url=")) {
					shareInfo.setUrl(strTemp.replace("url=", "").trim());
				} else if (strTemp.contains("share_type=")) {
					pageShareType = strTemp.replace("share_type=", "").trim();
				} else if (strTemp.contains("activity_id=")) {
					pageActivityId = strTemp.replace("activity_id=", "").trim();
				} else if (strTemp.contains("award_config=")) {
					pageShareInfo.setAward_config(strTemp
							.replace("award_config=", "").trim());
				} else if (strTemp.contains("share_platform=")) {
					// The map is emptied first; if the JSON fails to parse, it stays empty or
					// holds the entries read before the error.
					sharePlatformParams.clear();
					try {
						JSONObject object = new JSONObject(strTemp.replace(
								"share_platform=", ""));
						Iterator keys = object.keys();
						while (keys.hasNext()) {
							String next = keys.next().toString();
							String value = object.getString(next);
							sharePlatformParams.put(next, value);
						}
					} catch (JSONException e) {
						// 解析错误
						e.printStackTrace();
					}
				} 
			}
		}
	}

	private static String decodeParam(String value) {
		try {
			// Falls back to the undecoded value if the charset is unsupported.
			return URLDecoder.decode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * 查看活动点击go之后的界面跳转.
	 * @param url 地址
	 */
	private void parseGoParams(String url) {
		// Tokens after the first "?" are split on "&" and matched by key. voucher is local and
		// resets to "" on each call.
		String str = url.substring(url.indexOf("?") + 1);
		StringTokenizer st = new StringTokenizer(str, "&");
		String voucher = "";
		while (st.hasMoreTokens()) {
			String strTemp = st.nextToken();
			if (!CommonUtils.isEmpty(strTemp)) {
				if (strTemp.contains("go_project=")) {
					goProject = strTemp.replace("go_project=", "").trim();
				} else if (strTemp.contains("go_project_type=")) {
					goProjectType = strTemp.replace("go_project_type=", "")
							.trim();
				} else if (strTemp.contains("title=")) {
					productTitle = strTemp.replace("title=", "").trim();
				} else if (strTemp.contains("go_type=")) {
					goType = strTemp.replace("go_type=", "").trim();
				} else if (strTemp.contains("is_go=")) {
					isGo = strTemp.replace("is_go=", "").trim();
				} else if (strTemp.contains("prize_voucher=")) {
					voucher = strTemp.replace("prize_voucher=", "").trim();
				}
			}
		}
		// The voucher prompt is handled before navigation, even when voucher is empty.
		CommonUtils.showPrizeVoucher(voucher, this);
		navigateByParams();
	}

	private String[] parseParams(String url, String[] keys) {
		// Keys must appear in the given order: index only advances on a match, and tokens that
		// don't match are skipped. For example, "record_id=5&x=1&is_lottery=0&lottery_award=2"
		// gives ["5","0","2"], and keys never found stay null.
		String str = url.substring(url.indexOf("?") + 1);
		StringTokenizer st = new StringTokenizer(str, "&");
		int index = 0;
		String[] values = new String[keys.length];
		while (st.hasMoreTokens() && index < keys.length) {
			String strTemp = st.nextToken();
			if (!CommonUtils.isEmpty(strTemp)) {
				if (strTemp.contains(keys[index])) {
					values[index] = strTemp.replace(keys[index], "").trim();
					index++;
				}
			}
		}
		return values;
	}

	/**
	 * 需求：
	 *  1、点击之后跳转到指定产品详情页面 
	 *  2、点击之后跳转到产品列表
	 *  3、点击之后跳转到我的口袋币页面 
	 *  4、点击之后跳转到我的投资记录
	 *  5、跳转到邀请有礼
	 *  6、跳转到我的站内信
	 */
	private void navigateByParams() {
		Intent intent = new Intent();
		// Nothing happens unless is_go is "1"; goType then picks the target screen.
		if ("1".equals(isGo)) { // 判断是否需要跳转
			if ("1".equals(goType)) { // 判断是否要跳转到某一指定产品页面
				// Project type 3 opens trust detail and 2 reopens this activity on the fund info
				// page with fund_id; any other type opens product detail. Long.parseLong throws
				// NumberFormatException if go_project is not numeric.
				if ("3".equals(goProjectType)) { // 判断是信托还是实单(活期或定期)
					intent.setClass(WebViewActivity.this, TrustDetailActivity.class);
					intent.putExtra("productId", Long.parseLong(goProject));
					intent.putExtra("productName", productTitle);
					startActivity(intent);
				} else if ("2".equals(goProjectType)) {
					intent.setClass(WebViewActivity.this, WebViewActivity.class);
					intent.putExtra("title", productTitle);
					intent.putExtra("url", fundInfoUrl
							+ "?fund_id=" + goProject);
					startActivity(intent);
				} else {
					intent.setClass(WebViewActivity.this, ProductDetailActivity.class);
					intent.putExtra("productId", Long.parseLong(goProject));
					intent.putExtra("productName", productTitle);
					startActivity(intent);
				}
			} else if ("2".equals(goType)) { // 判断是否要跳转到产品列表页..
				// Product list: sets the goProductList flag, unwinds the activity stack to
				// MainActivity and closes this screen.
				KDLCApplication.instance.putString("goProductList", "1");
				ActivityStack.getInstance().finishUntil(MainActivity.class);
				finish();
			} else if ("3".equals(goType)) { // 判断是否要跳转到我的口袋币页面..
				intent.setClass(WebViewActivity.this, MyCreditsActivity.class);
				startActivity(intent);
			} else if ("4".equals(goType)) { // 判断是否要跳转到我的投资记录页面...
				CommonUtils.openInvestRecords((Context) WebViewActivity.this);
			} else if ("5".equals(goType)) { // 邀请有奖
				CommonUtils.startActivity(this, new Intent(WebViewActivity.this, MyInvitationsActivity.class));
			} else if ("6".equals(goType)) { // 站内信
				CommonUtils.startActivity(this, new Intent(WebViewActivity.this, MessageListActivity.class));
			}
		}
	}
}
