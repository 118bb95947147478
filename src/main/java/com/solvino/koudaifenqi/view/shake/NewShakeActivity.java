/*
 * Drives a shake-to-draw screen: on create it reads endpoint settings and the saved shake time,
 * sends the first shake-info request, then builds views sized as fractions of a stored screen
 * height, a full-screen popup, the shake detector, the hand animation and two sound pools filled
 * on background threads. Handler objects in separate classes receive this activity and read and
 * write its package-private fields, such as shakeReady, paused, shakeCountView and the popup
 * views. startShake and stopShake switch the animation, vibration, shake sound and hand tap
 * listener together, and showResult plays the result sound and shows the popup, holding it back
 * with pendingPopup until the window is attached. The lifecycle methods start and stop the
 * detector, sounds and vibration.
 */
package com.solvino.koudaifenqi.view.shake;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.NetworkUtils;
import com.solvino.koudaifenqi.lib.http.SDCardUtils;
import com.solvino.koudaifenqi.lib.ui.animation.ShakeAnimation;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.share.CardActionPopup;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

public class NewShakeActivity extends BaseActivity {

	/**
	 * Request codes checked in onActivityResult: 101 reloads shake info on result code 3, and 102
	 * reloads it on result code 0x66 (102).
	 */
	private static final int REQUEST_CODE_SHAKE_ONE = 101;
	private static final int REQUEST_CODE_SHAKE_TWO = 102;

	// 规则说明
	TextView rulesView, awardView;
	String rulesText, awardText;
	String shakeDetailUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadConfig must come first so the endpoint URLs and shakeTime are set before anything
		// sends a request, and initViews must run before initAll's animation and sounds are used
		// by startShake.
		setContentView(R.layout.new_shakeview);
		loadConfig();
		initViews();
		initAll();

		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.transparent_true, true, null, false);

	}

	ShakeDetector shakeSensorManager = null;
	/**
	 * Half the swing angle of the hand animation, so the hand rocks between -12 and +12 degrees;
	 * stopShake restores this range.
	 */
	private int shakeDegrees = 12;
	ImageView rightOneButton;
	private ImageView rightTwoButton;
	TextView countdownView, marqueeInfoView;

	private RelativeLayout allViewLayout; // 外层布局
	private RelativeLayout ringLayout;
	private ImageView largeRingImage;
	private ImageView handImage; // 手
	private ImageView bannerImage;
	private TextView activityExplainView;
	private SpannableStringBuilder activityExplainText;

	// 摇一摇window
	RelativeLayout shakeWindowLayout;
	ImageView luckyImage; // 福字奖杯
	private RelativeLayout shakeWindowPop;
	private ImageView closeWindowButton; // 关闭按钮
	private TextView closeButton; // 关闭按钮
	TextView checkView;

	// 第一次进窗显示
	RelativeLayout firstShowLayout;
	TextView popContentView, popTitleView;
	private RelativeLayout titleLeftLayout;// 标题左边层
	private int screenHeight; // 屏幕高度

	// 激活手机震动服务
	private Vibrator vibrator;

	// 纪录摇一摇次数
	TextView shakeCountView;
	String lastShakeResult;
	SoundPool soundPoolResult;
	TextView goShakeView;

	// 摇一摇后弹出界面
	View popView;
	TextView shakeContentView, shakeTimeView, shakeTitleView;
	private RelativeLayout popWindowLayout;
	long shakeTime;
	private View windowView;
	// 进度条
	ProgressBar progressBar;
	int shakeTimes;
	String prizeText;
	private String recentAwardsUrl;
	/**
	 * Starts true and is set back to true by stopShake.
	 */
	boolean shakeReady = true;
	ShakeAnimation shakeAnimation;
	int shakeCountValue;
	int shakeCountMax;
	CardActionPopup shakePopupWindow;
	Dialog errorDialog; // 登录提示或失败提示
	/**
	 * Set when showResult runs before the window is attached, so onAttachedToWindow can show the
	 * popup later, because the popup is anchored to the decor view.
	 */
	boolean pendingPopup;
	boolean attachedToWindow;
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		attachedToWindow = true;
		if (pendingPopup && shakePopupWindow != null) {
			// Cleared before showing so a deferred popup appears once per request.
			pendingPopup = false;

			shakePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	private void initViews() {
		// The stored value must be a decimal integer; a missing or non-numeric string makes
		// parseInt throw NumberFormatException here, during onCreate.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
		largeRingImage = (ImageView) this.findViewById(R.id.rl_large_ring);
		allViewLayout = (RelativeLayout) this.findViewById(R.id.rl_all_view);
		ringLayout = (RelativeLayout) this.findViewById(R.id.iv_ring);
		progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
		handImage = (ImageView) this.findViewById(R.id.iv_hand);
		shakeCountView = (TextView) this.findViewById(R.id.shake_count);
		// Shows zero chances until a server response updates the count.
		shakeCountView.setText(Html.fromHtml("您目前还有<font color=\"#FBBC42\">0</font>次摇奖机会"));
		rightOneButton = (ImageView) findViewById(R.id.right_one_btn);
		rightTwoButton = (ImageView) findViewById(R.id.right_two_btn);
		countdownView = (TextView) findViewById(R.id.daojishi);
		marqueeInfoView = (TextView) findViewById(R.id.tvYellowMarqueeInfo);
		popView = LayoutInflater.from(this).inflate(R.layout.shake_popview, null);
		popWindowLayout = (RelativeLayout) popView.findViewById(R.id.popwindow);
		shakeTitleView = (TextView) popView.findViewById(R.id.shake_title_new);
		shakeTimeView = (TextView) popView.findViewById(R.id.shake_time);
		shakeContentView = (TextView) popView.findViewById(R.id.shake_content);
		goShakeView = (TextView) popView.findViewById(R.id.tv_go_shake);
		// With a stored height of 1920 the result popup becomes 614 px tall (1920 × 0.32 = 614.4,
		// truncated) and 864 px wide.
		popWindowLayout.getLayoutParams().height = (int) (screenHeight * 0.32);
		popWindowLayout.getLayoutParams().width = (int) (screenHeight * 0.45);
		// Passing the changed params back in makes the view request a new layout.
		popWindowLayout.setLayoutParams(popWindowLayout.getLayoutParams());

		// 获取背景图片
		bannerImage = (ImageView) findViewById(R.id.iv_banner);
		// The stored value is the cached banner key; when no image is read back, the default
		// banner is used and a two-space placeholder is saved, so a later cacheAndRefreshBanner
		// call for that key with a real URL does not match and downloads again.
		if (SDCardUtils.readImage(KDLCApplication.instance.getString("shake_banner")) != null) {
			bannerImage.setBackgroundDrawable(new BitmapDrawable(SDCardUtils.readImage(KDLCApplication.instance.getString("shake_banner"))));
		} else {
			bannerImage.setBackgroundResource(R.drawable.yao_banner);
			KDLCApplication.instance.putString("shake_banner", "  ");
		}
		bannerImage.setOnClickListener(bannerClickListener);
		activityExplainView = (TextView) findViewById(R.id.activity_explain);
		activityExplainText = new SpannableStringBuilder("活动详情");
		// Underlines characters 0 to 4, all four characters of the label.
		activityExplainText.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		activityExplainView.setText(activityExplainText);
		activityExplainView.setOnClickListener(bannerClickListener);

		rightOneButton.setOnClickListener(rightOneClickListener);
		// The ring and its layout are square at 35% of the height, e.g. 672 × 672 px for 1920; the
		// hand is 537 × 364 px (0.28 and 0.19).
		largeRingImage.getLayoutParams().height = (int) (screenHeight * 0.35);
		largeRingImage.getLayoutParams().width = (int) (screenHeight * 0.35);
		largeRingImage.setLayoutParams(largeRingImage.getLayoutParams());

		ringLayout.getLayoutParams().height = (int) (screenHeight * 0.35);
		ringLayout.getLayoutParams().width = (int) (screenHeight * 0.35);
		ringLayout.setLayoutParams(ringLayout.getLayoutParams());
		handImage.getLayoutParams().height = (int) (screenHeight * 0.28);
		handImage.getLayoutParams().width = (int) (screenHeight * 0.19);
		handImage.setLayoutParams(handImage.getLayoutParams());
		windowView = LayoutInflater.from(this).inflate(R.layout.new_shakewindow, null);
		closeWindowButton = (ImageView) windowView.findViewById(R.id.iv_closewindow);
		shakeWindowLayout = (RelativeLayout) windowView.findViewById(R.id.shake_window);
		luckyImage = (ImageView) windowView.findViewById(R.id.iv_lucky);
		titleLeftLayout = (RelativeLayout) findViewById(R.id.title_left);

		// With 1920 the lucky image is 441 × 384 px and the first-show panel 1056 × 864 px.
		luckyImage.getLayoutParams().height = (int) (screenHeight * 0.23);
		luckyImage.getLayoutParams().width = (int) (screenHeight * 0.2);
		luckyImage.setLayoutParams(luckyImage.getLayoutParams());
		shakeWindowPop = (RelativeLayout) windowView.findViewById(R.id.shake_window_pop);
		firstShowLayout = (RelativeLayout) windowView.findViewById(R.id.frist_showrl);
		firstShowLayout.getLayoutParams().height = (int) (screenHeight * 0.55);
		firstShowLayout.getLayoutParams().width = (int) (screenHeight * 0.45);
		firstShowLayout.setLayoutParams(firstShowLayout.getLayoutParams());
		closeButton = (TextView) windowView.findViewById(R.id.tv_btnclose);
		checkView = (TextView) windowView.findViewById(R.id.tv_check);
		closeButton.setOnClickListener(closeClickListener);
		rulesView = (TextView) windowView.findViewById(R.id.activity_ruls);
		awardView = (TextView) windowView.findViewById(R.id.activity_award);
		popTitleView = (TextView) windowView.findViewById(R.id.pop_title);
		popContentView = (TextView) windowView.findViewById(R.id.pop_content);
		shakeWindowPop.getLayoutParams().width = (int) (screenHeight * 0.45);
		shakeWindowPop.setLayoutParams(shakeWindowPop.getLayoutParams());

		// The popup fills the screen and shows windowView, which holds the lucky image, the
		// first-show panel and the close buttons.
		shakePopupWindow = new CardActionPopup(this);
		shakePopupWindow.setContentView(windowView);
		shakePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		shakePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		shakePopupWindow.setOutsideTouchable(false);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels; // 输入目前屏幕宽度
		int height = dm.heightPixels; // 输入目前屏幕高度
		// 背景
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
		shakePopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
		shakePopupWindow.setOutsideTouchable(true);
		// 设置动画的样式
		shakePopupWindow.setAnimationStyle(R.style.PopupAnimationCount);
		// The dismiss listener receives this activity so it can act on its state after the popup
		// closes.
		shakePopupWindow.setOnDismissListener(new ShakePopupDismissListener(this));

		// 初始化声音状态
		if (CommonUtils.isEmpty(voiceFlag)) {
			voiceFlag = "voice_open";
			KDLCApplication.instance.putString("voiceFlag", "voice_open");
			rightOneButton.setBackgroundResource(R.drawable.shake_shengyin); // 声音打开图标
		} else if ("voice_open".equalsIgnoreCase(voiceFlag)) {
			rightOneButton.setBackgroundResource(R.drawable.shake_shengyin);
		} else {
			rightOneButton.setBackgroundResource(R.drawable.shake_shengyin_guan);
		}

		titleLeftLayout.setOnClickListener(new FinishClickListener(this));

		handImage.setOnClickListener(handClickListener);
		rightTwoButton.setOnClickListener(new ShakeRecordsClickListener(this));

		// 初始化摇晃监听器
		shakeSensorManager = new ShakeDetector(NewShakeActivity.this);
		shakeSensorManager.startListening();
		paused = false;
		shakeSensorManager.setShakeListener(shakeCallback);
	}

	private void initAnimation() {
		// The pivot is at half the width and 1.1 times the height, just below the hand, so it
		// rocks around a point under its base.
		shakeAnimation = new ShakeAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.1f);
		// Each 200 ms sweep reverses and repeats without end, so the hand keeps rocking until
		// stopShake clears the animation.
		shakeAnimation.setDuration(200);
		shakeAnimation.setRepeatCount(ShakeAnimation.INFINITE);
		shakeAnimation.setRepeatMode(ShakeAnimation.REVERSE);
		shakeAnimation.setAnimationListener(animationListener);
		shakeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
	}

	// 加载声音，界面等处理
	private void initAll() {
		initAnimation();
		initFirstSound();
		initSecondSound();
	}

	/**
	 * URLs come from the loaded config when it is ready, and each one still empty afterwards falls
	 * back to a built-in default, so the request below always has a base URL.
	 */
	private void loadConfig() {
		if (getUrlConfig().isConfigLoaded()) {
			shakeDetailBaseUrl = getUrlConfig().getUrl(217);
			crazyShakeUrl = getUrlConfig().getUrl(216);
			regularPageUrl = KDLCApplication.instance.getUrl(87);// 摇奖规则url
			recentAwardsUrl = KDLCApplication.instance.getUrl(211);// 最近的获奖显示

		}

		if (CommonUtils.isEmpty(shakeDetailBaseUrl)) {
			shakeDetailBaseUrl = "https://api.lending.example/shake/shake_detail.php";
		}
		if (CommonUtils.isEmpty(crazyShakeUrl)) {
			crazyShakeUrl = "https://api.lending.example/shake/crazy_shake.php";
		}
		if (CommonUtils.isEmpty(regularPageUrl)) {
			regularPageUrl = "https://api.lending.example/page/regular";
		}
		if (CommonUtils.isEmpty(recentAwardsUrl)) {
			recentAwardsUrl = "https://api.lending.example/daily-shake/recent-awards";
		}
		if (!CommonUtils.isEmpty(KDLCApplication.instance.getString("shake_time"))) {
			// The stored string must parse as an int; it is widened into the long field, and 0 is
			// used when nothing is stored.
			shakeTime = Integer.parseInt(KDLCApplication.instance.getString("shake_time"));
		} else {
			shakeTime = 0;
		}
		requestShakeInfo();
	}

	private String shakeUrl; // 摇一摇Url

	/**
	 * 获取摇奖信息
	 */
	final void requestShakeInfo() {
		// When "isShakeFrist" holds "1" the request goes without the first flag; any other value,
		// including none, appends first=1 after the session id.
		if ("1".equals(KDLCApplication.instance.getString("isShakeFrist"))) {
			shakeUrl = crazyShakeUrl + "?sid=" + KDLCApplication.instance.getSessionId();
		} else {
			shakeUrl = crazyShakeUrl + "?sid=" + KDLCApplication.instance.getSessionId() + "&first=1";
		}

		// The 5000 passed last is handed to sendGetRequest with the response and error listeners.
		sendGetRequest(shakeUrl, shakeResponseListener, new ShakeErrorListener2(this), 5000);

	}

	private Animation.AnimationListener animationListener = new ShakeAnimationListener2(this);

	/*
	 * 摇一摇后接口回调
	 */
	private Response.Listener<JSONObject> shakeResponseListener = new ShakeInfoResponseListener2(this);

	// 缓存并且刷新banner
	void cacheAndRefreshBanner(String key, String imageUrl) {
		// Downloads and saves only when the URL differs from the one stored under key; imageUrl
		// must not be null, as equals is called on it.
		if (!imageUrl.equals(KDLCApplication.instance.getString(key))) {
			NetworkUtils.download(imageUrl);
			KDLCApplication.instance.putString(key, imageUrl);
			// The banner is redrawn from the image stored under "shake_banner", falling back to
			// the default drawable and placeholder as in initViews.
			if (SDCardUtils.readImage(KDLCApplication.instance.getString("shake_banner")) != null) {
				bannerImage.setBackgroundDrawable(new BitmapDrawable(SDCardUtils.readImage(KDLCApplication.instance.getString("shake_banner"))));
			} else {
				bannerImage.setBackgroundResource(R.drawable.yao_banner);
				KDLCApplication.instance.putString("shake_banner", "  ");
			}
		}
	}

	/**
	 * 开始摇一摇
	 */
	public void startShake() {
		// Any open result popup is closed before a new shake starts.
		if (shakePopupWindow != null && shakePopupWindow.isShowing()) {
			shakePopupWindow.dismiss();
		}
		shakeSensorManager.startListening();
		paused = true;
		// The hand's tap listener is removed while it rocks so a tap cannot start a second shake;
		// stopShake puts it back.
		handImage.setOnClickListener(null);
		handImage.startAnimation(shakeAnimation);
		if (vibrator != null) {
			// Pattern is 300 ms off, 200 ms on, 300 ms off, 200 ms on, about one second in all; -1
			// plays it once.
			vibrator.vibrate(new long[] { 300, 200, 300, 200 }, -1);
		}
		if ("voice_open".equals(voiceFlag)) {
			// Plays the sound loaded under key 0 at full volume, priority 0, no loop, at 1.2 times
			// speed; the stream id is kept so stopShake and onPause can stop it.
			soundStreamId = soundPoolShake.play(soundIdMap.get(0), 1, 1, 0, 0, 1.2f);
		}
	}

	/**
	 * 停止摇一摇
	 */
	public void stopShake() {
		// Undoes startShake: clears the animation, cancels vibration, restores the swing range,
		// marks ready, stops the sound, restores the tap listener and stops the detector.
		handImage.clearAnimation();
		if (vibrator != null) {
			vibrator.cancel();
		}
		shakeAnimation.setmFromDegrees(-shakeDegrees);
		shakeAnimation.setmToDegrees(shakeDegrees);
		shakeReady = true;
		soundPoolShake.stop(soundStreamId);
		handImage.setOnClickListener(handClickListener);
		shakeSensorManager.stopListening();
	}

	// 声音控制
	SoundPool soundPoolShake;;
	String voiceFlag = KDLCApplication.instance.getString("voiceFlag");
	private int soundStreamId = 0;
	/**
	 * Maps key 0 to the shake sound id, filled by ShakeSoundLoader on its own thread.
	 */
	HashMap<Integer, Integer> soundIdMap = new HashMap<Integer, Integer>();

	private void initFirstSound() {
		// Holds at most two streams on the ring audio stream; loading happens off the main thread.
		soundPoolShake = new SoundPool(2, AudioManager.STREAM_RING, 5);
		new ShakeSoundLoader(NewShakeActivity.this).start();
	}

	HashMap<Integer, Integer> soundIdMapResult = new HashMap<Integer, Integer>();
	/**
	 * Pads to two digits, so 7 formats as "07" and 12 as "12".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("00");
	Handler handler = new ShakeTimerHandler(this);

	private void initSecondSound() {
		soundPoolResult = new SoundPool(2, AudioManager.STREAM_RING, 5);
		new ShakeResultSoundLoader(NewShakeActivity.this).start();
	}

	private String shakeDetailRequestUrl;
	private String shakeDetailBaseUrl;
	private String crazyShakeUrl;
	// 规则url
	private String regularPageUrl;

	/**
	 * 摇一摇完成
	 */
	private ShakeDetector.ShakeListener shakeCallback = new ShakeCompleteListener(NewShakeActivity.this);

	/*
	 * 获取摇一摇详情
	 */
	private Response.Listener<JSONObject> detailResponseListener = new ShakeResponseListener(this);

	/*
	 * 重新发送请求获取摇一摇详情
	 */
	final void requestShakeDetail() {
		// The detector is stopped so no new shake fires while the detail request is pending, and
		// the progress bar is shown.
		shakeSensorManager.stopListening();
		// The detail request URL is rebuilt each time with the current session id.
		shakeDetailRequestUrl = shakeDetailBaseUrl + "?sid=" + KDLCApplication.instance.getSessionId(); // 摇一摇详情url
		progressBar.setVisibility(View.VISIBLE);
		sendGetRequest(shakeDetailRequestUrl, detailResponseListener, new ShakeNetworkErrorListener2(this), 5000);
	}

	private View.OnClickListener bannerClickListener = new ShakeBannerClickListener(this);

	View.OnClickListener shakeBtnClickListener = new ShakeRewardClickListener(NewShakeActivity.this);
	private View.OnClickListener handClickListener = new ShakeStartClickListener(this);
	View.OnClickListener rightTwoClickListener = new ShakeCloseClickListener2(NewShakeActivity.this);

	// 是否停止
	boolean paused;
	View.OnClickListener explainClickListener = new ShakeLoginClickListener(this);
	View.OnClickListener closeClickListener = new ShakeDismissClickListener2(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Null-checked because the detector is created in initViews; onPause stops it again.
		if (shakeSensorManager != null) {
			shakeSensorManager.startListening();
		}
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		paused = false;
	}

	@Override
	protected void onPause() {
		// Stops the detector, the shake sound and vibration so none run while the screen is
		// hidden.
		super.onPause();
		if (shakeSensorManager != null) {
			shakeSensorManager.stopListening();
		}
		if (soundPoolShake != null) {
			soundPoolShake.stop(soundStreamId);
		}
		paused = true;
		if (vibrator != null) {
			vibrator.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (shakeSensorManager != null) {
			shakeSensorManager.stopListening();
		}
		if (soundPoolShake != null) {
			soundPoolShake.stop(soundStreamId);
		}
		if (soundPoolShake != null) {
			soundPoolShake.release();
		}
		if (soundPoolResult != null) {
			soundPoolResult.release();
		}
		paused = true;
		if (vibrator != null) {
			vibrator.cancel();
		}
	}

	private View.OnClickListener rightOneClickListener = new VoiceToggleListener(NewShakeActivity.this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 100 from any request resumes shake detection.
		if (resultCode == 100 && resultCode == 100) {
			if (shakeSensorManager != null) {
				shakeSensorManager.startListening();
			}
			paused = false;
		} else if (requestCode == REQUEST_CODE_SHAKE_ONE && resultCode == 0x3) {
			if (shakeSensorManager != null) {
				requestShakeInfo();
				shakeCountView.setOnClickListener(null);
			}
		} else if (requestCode == REQUEST_CODE_SHAKE_TWO && resultCode == 0x66) {
			requestShakeInfo();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the popup if it is showing, otherwise finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回键
			if (shakePopupWindow != null && shakePopupWindow.isShowing()) {
				shakePopupWindow.dismiss();
			} else {
				finish();
			}
		}
		// Returns false for every key, including back after it was handled above.
		return false;
	}



	/**
	 * 显示摇一摇结果
	 * 
	 * @param canShake 为0时不播放声音
	 */
	synchronized void showResult(int canShake) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		// 声音播放
		if ("voice_open".equalsIgnoreCase(voiceFlag) && canShake != 0) {
			soundPoolResult.play(soundIdMapResult.get(0), 1, 1, 0, 0, 1.2f);

		}
		if (!attachedToWindow) {
			pendingPopup = true;
		} else if(shakePopupWindow!=null){
			shakePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}

		if (shakeSensorManager != null) {
			shakeSensorManager.startListening();
		}

		paused = false;
		closeWindowButton.setOnClickListener(closeClickListener);
	}



}
