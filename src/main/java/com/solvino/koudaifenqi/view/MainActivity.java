/*
 * Hosts the four main tabs and the start-up sequence. onCreate shows the requested tab, registers
 * the broadcast receivers, may overlay the home ad, and then either runs the update check or calls
 * showMain, which requests the start-up popup box. The box and the register-gift popup from
 * PayPwdReceiver share popupWindow, giftOpen and waitingPopup. Whichever of the two arrives while
 * the other is open is stored in waitingPopup and run by popupClosed. Listener classes built with
 * this activity reach its package-private fields and methods.
 */
package com.solvino.koudaifenqi.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.MainActivityPopupInfo;
import com.solvino.koudaifenqi.domain.UpdateInfo;
import com.solvino.koudaifenqi.lib.ui.CustomRoundButton;
import com.solvino.koudaifenqi.update.ApkDownloadTask;
import com.solvino.koudaifenqi.update.UpdateDialogHelper;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.util.constant.AppConfig;
import com.solvino.koudaifenqi.util.constant.CommonConstants;
import com.solvino.koudaifenqi.view.fragment.BaseFragment;
import com.solvino.koudaifenqi.view.fragment.FragmentIndicator;
import com.solvino.koudaifenqi.view.fragment.HomeAdFragment;
import com.solvino.koudaifenqi.view.fragment.TabFragmentFactory;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

import java.io.File;

/**
 * 主界面: 首页、理财、我的、更多四个标签页, 启动时检查更新并展示弹框.
 */
public class MainActivity extends BaseActivity {
	/**
	 * These flags are read with getBoolean, where a missing key counts as false. showCover shows
	 * each cover guide only while its flag reads false.
	 */
	private static final String KEY_COVER_HOME = "showed_coverage_guide1";
	private static final String KEY_COVER_SELFCENTER = "showed_coverage_guide3";
	/**
	 * This order fixes the tab index used throughout: 1 is the product list opened for
	 * goProductList, 2 is the tab that needs login, and 3 is passed to
	 * FragmentIndicator.setDotTab.
	 */
	private static final int[] TAB_IDS = { R.id.tab_home, R.id.tab_product, R.id.tab_selfcenter, R.id.tab_more };
	/** 本次运行中是否已提示过设置手势密码 */
	private static boolean gestureAsked;

	/**
	 * Set by showTab and, before a click's switch is posted, by TabClickListener. showCover(0)
	 * compares against it.
	 */
	int currentTab;
	View[] tabViews = new View[TAB_IDS.length];
	View tabIndicator;
	MainActivityPopupInfo popupInfo;
	PopupWindow popupWindow;
	/** The register gift is open or about to show (PayPwdReceiver), so the start-up box waits. */
	boolean giftOpen;
	/** The popup (box or gift) that came while the other one was open: shown once that one is closed. */
	Runnable waitingPopup;
	/** The view PayPwdReceiver's top popup is shown from; ShowPopupRunnable skips it while null. */
	View anchorView;
	AlertDialog gestureDialog;
	View guide1View;
	View guide3View;
	/** 弹框详情页的地址和标题 */
	String baseUrl;
	String defaultTitle;
	public String checkUrl = ApiConstants.upgradeUrl;
	/** 接收 ApkDownloadTask 的下载进度和结果 */
	public Handler updateCheck = new UpdateDownloadHandler();

	private final TabFragmentFactory tabFactory = new TabFragmentFactory();
	/**
	 * Filled lazily by showTab, at the same indexes as TAB_IDS. A null entry means that tab was
	 * never shown.
	 */
	private final BaseFragment[] fragments = new BaseFragment[TAB_IDS.length];
	private MainActionReceiver actionReceiver;
	/** The register-gift popup's receiver, registered while no one is logged in. */
	private PayPwdReceiver giftReceiver;
	private ProgressDialog downloadDialog;
	/**
	 * Created on the main thread with the activity, so the runnables it posts run on the UI
	 * thread.
	 */
	private final Handler uiHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tabIndicator = findViewById(R.id.indicator);
		for (int i = 0; i < TAB_IDS.length; i++) {
			tabViews[i] = findViewById(TAB_IDS[i]);
			tabViews[i].setOnClickListener(new TabClickListener(i));
		}
		FragmentIndicator.setDotTab(tabViews[3]);
		guide1View = findViewById(R.id.coverage);
		guide3View = findViewById(R.id.coverage_selfcenter);
		// The launching intent may name a tab in TO_FRAGMENT. Without it the home tab (0) opens.
		showTab(getIntent().getIntExtra(CommonConstants.TO_FRAGMENT, 0));

		actionReceiver = new MainActionReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("main_show_home");
		filter.addAction("main_show_list");
		filter.addAction("HOME_PAGE_SHOW_COVERY");
		registerInApp(actionReceiver, filter);
		// 未登录时, 首页信息加载后 (HOME_PAGE_SHOW_COVERY) 从顶部弹出注册有礼
		if (!KDLCApplication.instance.isLoggedIn()) {
			anchorView = findViewById(R.id.fragment_all);
			giftReceiver = new PayPwdReceiver(this);
			registerInApp(giftReceiver, new IntentFilter("HOME_PAGE_SHOW_COVERY"));
		}

		showHomeAd();
		// The flag is static, so it lasts for the whole process. A MainActivity recreated after a
		// check has answered goes straight to showMain.
		if (KDLCApplication.updateChecked) {
			showMain();
		} else {
			sendGetRequest(checkUrl, new UpdateCheckListener(this), new MainErrorListener(this));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent() calls see its extras.
		setIntent(intent);
		showTab(intent.getIntExtra(CommonConstants.TO_FRAGMENT, 0));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 网页中"去产品列表"的跳转
		if (KDLCApplication.instance.isValueEqual("goProductList", "1")) {
			// Reset to "0" before switching, so each web request causes only one jump.
			KDLCApplication.instance.putString("goProductList", "0");
			showTab(1);
		}
		// 登录后 (登录页在本页之上, 本页不重建) 不再弹出注册有礼
		if (giftReceiver != null && KDLCApplication.instance.isLoggedIn()) {
			unregisterReceiver(giftReceiver);
			// Nulled so that onDestroy does not unregister it a second time, which would throw
			// IllegalArgumentException.
			giftReceiver = null;
		}
		// Asks at most once per process, and only for a logged-in user whose "gesture" is neither
		// "0" nor a set lock. That means the key was never written or is empty. A stored "0" stops
		// the question.
		if (!gestureAsked && KDLCApplication.instance.isLoggedIn()
				&& !KDLCApplication.instance.isValueEqual("gesture", "0")
				&& !KDLCApplication.instance.hasGesturePassword()) {
			gestureAsked = true;
			gestureDialog = DialogUtil.showConfirmDialog(this, true, new MainGestureEditClickListener(this),
					"为了您的账户安全，是否现在设置手势密码？");
		}
	}

	/** Registers a receiver of the app's own broadcasts, not exported where the system asks. */
	private void registerInApp(BroadcastReceiver receiver, IntentFilter filter) {
		// The three-argument form with the export flag is used from API 33; earlier versions take
		// the two-argument form.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(actionReceiver);
		if (giftReceiver != null) {
			unregisterReceiver(giftReceiver);
		}
		// Cleared before dismissing, because dismiss calls popupClosed, which would otherwise run
		// a waiting box or gift on a finishing activity.
		waitingPopup = null;
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * 显示第 index 个标签页, 第一次显示时创建它的内容页.
	 */
	void showTab(int index) {
		currentTab = index;
		// Unchosen tabs are hidden, not removed, so their fragments and views survive tab
		// switches.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.length; i++) {
			tabViews[i].setSelected(i == index);
			if (i == index) {
				if (fragments[i] == null) {
					fragments[i] = tabFactory.createFragment(i);
					// The first visit creates the fragment through the factory and adds it to the
					// container id the factory gives for that index.
					transaction.add(tabFactory.getViewId(i), fragments[i]);
				} else {
					transaction.show(fragments[i]);
				}
			} else if (fragments[i] != null) {
				transaction.hide(fragments[i]);
			}
		}
		// Allowing state loss lets onNewIntent and onResume switch tabs even after the state has
		// been saved.
		transaction.commitAllowingStateLoss();
		if (index == 2) {
			showCover(2);
		}
	}

	/**
	 * 首页(0)和个人中心(2)的遮罩引导, 各只显示一次.
	 */
	void showCover(int index) {
		// A home cover request also needs the home tab to be current, so a late request while
		// another tab is open shows nothing.
		if (index == 0 && currentTab == 0 && !KDLCApplication.instance.getBoolean(KEY_COVER_HOME, false)) {
			guide1View.setVisibility(View.VISIBLE);
			guide1View.setOnTouchListener(new CoverageGuide1TouchListener(this));
		} else if (index == 2 && !KDLCApplication.instance.getBoolean(KEY_COVER_SELFCENTER, false)) {
			guide3View.setVisibility(View.VISIBLE);
			guide3View.setOnTouchListener(new CoverageGuide3TouchListener(this));
		}
	}

	/**
	 * 首页广告: 开关打开、图片已下载且本次启动未展示过时, 盖在标签页上展示一段时间.
	 */
	private void showHomeAd() {
		// Also skipped when initScreenSize returns false. SplashActivity resets the shown flag to
		// 0 on each launch, so the ad appears at most once per launch.
		if (!HomeAdFragment.initScreenSize() || HomeAdFragment.isHomeAdShowed()) {
			return;
		}
		// Marked before showing, so a recreated MainActivity does not show the ad again in the
		// same launch.
		HomeAdFragment.setHomeAdShowed(1);
		final View adContainer = findViewById(R.id.home_ad);
		final HomeAdFragment adFragment = new HomeAdFragment();
		adContainer.setVisibility(View.VISIBLE);
		getSupportFragmentManager().beginTransaction().add(R.id.home_ad, adFragment).commitAllowingStateLoss();
		uiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				adContainer.setVisibility(View.GONE);
				getSupportFragmentManager().beginTransaction().remove(adFragment).commitAllowingStateLoss();
			}
		}, HomeAdFragment.AD_DELAY_MILLIS);
	}

	/**
	 * 有新版本时弹出升级框; 该版本已被忽略时继续进入主界面.
	 */
	void showUpdateDialog(UpdateInfo info) {
		// A null dialog means none was shown, so start-up continues to the popup box.
		if (new UpdateDialogHelper(this, info, updateCheck).showUpdateDialog(false) == null) {
			showMain();
		}
	}

	/**
	 * 更新检查结束后请求启动弹框.
	 */
	void showMain() {
		sendGetRequest(ApiConstants.popBoxUrl, new PopupInfoListener(this));
	}

	void handleError() {
		showMain();
	}

	/**
	 * 弹框图片加载完成后展示; 同一弹框关闭后不再展示.
	 */
	void showPopupBitmap(final Bitmap bitmap) {
		if (popupInfo == null || isFinishing()) {
			return;
		}
		// While the gift is open, the bitmap is kept in a runnable that popupClosed reruns. There
		// is a single slot, so a later waiting popup replaces an earlier one.
		if (giftOpen) {
			waitingPopup = new Runnable() {
				@Override
				public void run() {
					showPopupBitmap(bitmap);
				}
			};
			return;
		}
		// Skips a box already closed. For example, with stored id "12" and has-show "1", box 12 is
		// skipped but a new box 13 shows.
		if (String.valueOf(popupInfo.getId()).equals(KDLCApplication.instance.getString(AppConfig.PAGE_POP_BOX_ID))
				&& "1".equals(KDLCApplication.instance.getString(AppConfig.PAGE_POP_BOX_HAS_SHOW))) {
			return;
		}
		baseUrl = popupInfo.getUrl();
		defaultTitle = popupInfo.getAction_title();
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_bounced, null);
		ImageView image = (ImageView) view.findViewById(R.id.ivBackgroud);
		image.setImageBitmap(bitmap);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Runs the task directly on the UI thread; no new thread is started here.
				new BoxIdUrlLoadTask(MainActivity.this).run();
			}
		});
		CustomRoundButton button = (CustomRoundButton) view.findViewById(R.id.btn_detail);
		button.setText(popupInfo.getAction_title());
		button.setCustomerRoundClickListener(new MainRoundButtonClickListener(this));
		view.findViewById(R.id.ivBounceClose).setOnClickListener(new MainPopupCloseClickListener(this));
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		final MainPopupDismissListener dismissListener = new MainPopupDismissListener(this);
		// The supplied dismiss listener runs first; then popupClosed lets a gift that waited for
		// this box appear.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				dismissListener.onDismiss();
				popupClosed();
			}
		});
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	/** A popup (box or gift) was closed: the one that waited for it shows now. */
	void popupClosed() {
		giftOpen = false;
		// The slot is taken and cleared before running, because the runnable may store a new
		// waiting popup.
		Runnable next = waitingPopup;
		waitingPopup = null;
		if (next != null) {
			next.run();
		}
	}

	void openMessageList(Intent intent) {
		CommonUtils.startActivityIfLogin(this, intent);
	}

	/**
	 * 标签页中的控件打开其他页面 (如首页产品的"立即投资").
	 */
	public void launchActivity(Intent intent) {
		startActivity(intent);
	}

	void openUrl(String url, String title) {
		WebViewActivity.startWebView(this, title, url);
	}

	/**
	 * 下载进度: 0..99 更新进度框, 100 安装, errorCode 提示失败原因.
	 */
	void onDownloadMessage(int progress, String message) {
		// message carries the error text for errorCode and the downloaded APK's path for 100.
		if (progress == ApkDownloadTask.errorCode) {
			dismissDownloadDialog();
			DialogUtil.showToast(message);
		} else if (progress == 100) {
			dismissDownloadDialog();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setDataAndType(Uri.fromFile(new File(message)), "application/vnd.android.package-archive");
			startActivity(intent);
		} else {
			// The dialog is built once and reused. It cannot be cancelled, so it stays up until
			// 100 or an error dismisses it.
			if (downloadDialog == null) {
				downloadDialog = new ProgressDialog(this);
				downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				downloadDialog.setMessage("正在下载新版本...");
				downloadDialog.setMax(100);
				downloadDialog.setCancelable(false);
			}
			if (!downloadDialog.isShowing()) {
				downloadDialog.show();
			}
			downloadDialog.setProgress(progress);
		}
	}

	private void dismissDownloadDialog() {
		if (downloadDialog != null && downloadDialog.isShowing()) {
			downloadDialog.dismiss();
		}
	}

	private final class TabClickListener implements View.OnClickListener {
		private final int index;

		TabClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// 我的: 未登录时先登录, 登录成功后回到本页的"我的" (toMain)
			if (index == 2 && !KDLCApplication.instance.isLoggedIn()) {
				Intent intent = new Intent(MainActivity.this, LoginAlreadyActivity.class);
				intent.putExtra("toMain", "1");
				startActivity(intent);
				return;
			}
			currentTab = index;
			// The switch runs later on the main looper, through a TabSwitchRunnable built after
			// currentTab was set.
			uiHandler.post(new TabSwitchRunnable(MainActivity.this));
		}
	}

	private final class UpdateDownloadHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Only what 10002 is handled: arg1 holds the progress and obj the message string.
			if (msg.what == 10002) {
				onDownloadMessage(msg.arg1, (String) msg.obj);
			}
		}
	}
}
