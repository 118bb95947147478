/*
 * Runs a shake-to-win screen. It sizes the layout from a stored screen height, loads the shake and
 * award sounds on background threads, and creates a ShakeDetector that starts each round. A round
 * stops listening, then starts the swing animation, the vibration and the shake sound, and posts a
 * runnable after DELAY_MS; startShakeRequest also sends the award request. Many package-private
 * flags and fields are shared with the helper listeners and runnables that are built with this
 * activity. handleRemainTimesResult and handleShakeResult update the screen from results, and they
 * swap the detector's listener between shakeCallback and zeroTimesCallback.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.DailyShakeAwardInfo;
import com.solvino.koudaifenqi.domain.ShakeRemainTimesInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.animation.ShakeAnimation;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.share.CardActionPopup;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.NetActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 摇一摇activity
 *
 */
public class ShakeActivity extends NetActivity {

	private RelativeLayout titleLeftLayout;  // 头部左侧
	private RelativeLayout titleRightLayout; // 头部右侧
	private RelativeLayout backgroundLayout; // 头部以下布局
    private LinearLayout dialogView; // 加载时显示的view
	private RelativeLayout shakeTitleLayout; //摇一摇图片上面的摇一摇标题
    private ImageView shakeImage;

    private LinearLayout requestLoadingView;
	ImageView cancelVoiceImage;              // 小喇叭图标
	private RelativeLayout voiceOpenCloseLayout;
	private RelativeLayout voiceOpenCloseMidLayout;
	ImageView cancelVoiceMidImage;           // 中间位置的小喇叭图标
	TextView recordTextView;                 // 摇奖记录
	TextView remainTimesText;                //未登录提示登录也用这个文本做按钮

	CardActionPopup popupWindow;        // 活动提示弹窗
	private ShakeResultPopupWindow awardDialog; // 奖励成功时的窗口
	private RelativeLayout popupLayout;
	private TextView popupTitleText;
	private TextView popupContentText;
	private TextView popupTimeText;
	private TextView popupGoShakeText;

	/**
	 * Milliseconds between starting the animation and running the posted check or result runnable.
	 */
	private final static int DELAY_MS = 2000;
	/**
	 * Timeout passed to all three sendGetRequest calls in this class, 5000 ms.
	 */
	private final static int TIMEOUT_MS = 5*1000;

	private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	ShakeAnimation shakeAnimation;       // 摇动动画
    /**
     * onActivityResult reloads the remaining tries only when this request code returns with result
     * code 3.
     */
    private static final int REQUEST_LOGIN = 101;
    /**
     * onActivityResult skips the SSO handler only for this request code paired with result code
     * 102.
     */
    private static final int REQUEST_SHARE = 0x66;
    private Vibrator vibrator;           // 震动
    SoundPool shakeSoundPool;            // 摇声
    SoundPool awardSoundPool;            // 奖励音
	/**
	 * Holds the stream id returned by shakeSoundPool.play, so stopShaking, onPause and onStop can
	 * stop that same stream. It is 0 until the first play.
	 */
	private int voiceStreamId = 0;       // 摇声播放的流ID
	/**
	 * The animation swings from -shakeDegrees to +shakeDegrees. stopShaking resets the range with
	 * the literal values -30 and 30, not with this field.
	 */
	private float shakeDegrees = 30.0f;  // 设置摇动角度30度
	private int shakeDuration = 200;     // 动画时长
	/**
	 * startShakeRequest clears these three flags, and showAwardDialog clears awardPending and
	 * shakeRequestPending again.
	 */
	boolean shakeRequestPending = false;
	boolean awardPending = false;
	boolean resultPending = false;
	boolean hasShakeResult = false;
	boolean shakeLocked = false;
	/**
	 * Read in handleShakeResult: a result code of 0 still shows the award while this is true, and
	 * the flag is cleared afterwards.
	 */
	boolean awaitingAward = false;
	boolean shakeInProgress = false;    // 一轮摇奖进行中，结束前不响应新的摇动
	boolean shakeReady = true;           // 动画是否就绪，true表示已就绪
	/**
	 * Set to true by onPause, onStop and handleRemainTimesResult. Cleared by onResume, by a return
	 * with result code 100, and when tries remain.
	 */
	boolean paused = false;              // true表示界面不可见
	String tempText = "";
	/**
	 * Starts true and is cleared once the user is known to be logged in, either at startup or
	 * after a login returns.
	 */
	Boolean awaitingLogin = true;
	/**
	 * Read when the field is initialised. Any value other than "voice_open" silences both sounds,
	 * and an empty value is defaulted to open in initViews.
	 */
	String voiceFlag = KDLCApplication.instance.getString("voiceFlag"); // 声音状态，持久化保存
	String regularUrl;                   // 规则页面
	String successUpUrl;
	String extraText;                    // 分享链接，分享成功后上报
	String resultMessage;
	private String awardUrl;             // 摇奖励URL
	String remainTimesUrl;               // 可摇次数URL
	int lastRemainTimes = -1;
	int lastResultCode = -1;
	DailyShakeAwardInfo dailyAwardInfo;  // 每日摇奖奖励
	ShakeRemainTimesInfo remainTimesInfo;// 每日可摇次数

	float shakeFactor = 0.7f;
	ShakeDetector shakeManager = null;
	/**
	 * Only key 0 is read, by initStatusViews. awardSoundIds is used the same way in
	 * showAwardDialog.
	 */
	HashMap<Integer, Integer> voiceSoundIds = new HashMap<Integer, Integer>(); // 摇声的音效ID
	HashMap<Integer, Integer> awardSoundIds = new HashMap<Integer, Integer>(); // 奖励音的音效ID
	private SpannableStringBuilder spannableText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake);
        // URLs and views must exist before initShakeState runs, because it touches the views and
        // may send the remaining-times request at once.
        initUrls();
		initViews();
		initTitleBar();
		initShakeState();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(0xffe8e8e8, false);
	}

	private void initUrls() {
		// Configured URLs are used only once the config has loaded. Any URL still empty afterwards
		// falls back to the fixed defaults below.
		if (getUrlConfig().isConfigLoaded()) {
			awardUrl = getUrlConfig().getUrl(159); // 每日摇一摇 摇奖结果
			remainTimesUrl = getUrlConfig().getUrl(161); // 摇奖次数
			regularUrl = KDLCApplication.instance.getUrl(87);
			successUpUrl = KDLCApplication.instance.getUrl(169);
		}
		// 默认设置
		if (CommonUtils.isEmpty(awardUrl)) {
			awardUrl = "http://api.wallet.example/daily-shake/daily-shake-award";
		}
		if (CommonUtils.isEmpty(remainTimesUrl)) {
			remainTimesUrl = "http://api.wallet.example/daily-shake/get-remain-times";
		}
		if (CommonUtils.isEmpty(regularUrl)) {
			regularUrl = "http://api.wallet.example/page/regular";
		}
		if (CommonUtils.isEmpty(successUpUrl)) {
			successUpUrl = "http://api.wallet.example/activity/success-up";
		}
	}

	private void initViews() {
        // The stored screen height is a string. Integer.parseInt throws NumberFormatException if
        // it is missing or not numeric.
        int screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		shakeTitleLayout = (RelativeLayout) findViewById(R.id.shake_title);
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) shakeTitleLayout.getLayoutParams();
		// The title band takes 8% of the screen height, for example 153 px on a 1920 px screen.
		params1.height = (int) (screenHeight*0.08);
		shakeTitleLayout.setLayoutParams(params1);

        shakeImage = (ImageView) findViewById(R.id.shake_img);
		int shakeImageHeight = (int) (screenHeight*0.4);
		// Keeps the 363:376 image ratio by multiplying before dividing. For a height of 1920: the
		// image is 768 px high, and the width is 768*363/376 = 741 after integer division.
		int shakeImageWidth = shakeImageHeight*363/376;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shakeImage.getLayoutParams();
        params.height = shakeImageHeight; // 宽高比 363:376
        params.width = shakeImageWidth;
        shakeImage.setLayoutParams(params);
        shakeImage.setBackgroundResource(R.drawable.original_shake_image);

		View popView = LayoutInflater.from(this).inflate(R.layout.shake_popview, null);
		popupLayout = (RelativeLayout) popView.findViewById(R.id.popwindow);
		popupTitleText = (TextView) popView.findViewById(R.id.shake_title_new);
		popupTimeText = (TextView) popView.findViewById(R.id.shake_time);
		popupContentText = (TextView) popView.findViewById(R.id.shake_content);
		popupGoShakeText = (TextView) popView.findViewById(R.id.tv_go_shake);
		ViewGroup.LayoutParams layoutParams = popupLayout.getLayoutParams();
		// Both popup sides are taken from the screen height. For 1920 px this gives a height of
		// 614 and a width of 864.
		layoutParams.height = (int) (screenHeight*0.32);
		layoutParams.width = (int) (screenHeight*0.45);
		popupLayout.setLayoutParams(layoutParams);
		popupWindow = new CardActionPopup(this);
		popupWindow.setContentView(popView);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(false);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The background is a bitmap the size of the display, in ALPHA_8 format.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
				Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ALPHA_8)));
		popupWindow.setOutsideTouchable(true);
		// 动画文件
		popupWindow.setAnimationStyle(R.style.PopupAnimationCount);
		// May be null, so every later vibrator call checks for null first.
		vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);

		// 可摇次数 或 “您今天还可以摇X次”，或未登录情况下“哎哟，还没登录？快点我登录”提示文本
		remainTimesText = (TextView) findViewById(R.id.shake_remain_times);
		// 加载时显示的view
        dialogView = (LinearLayout) findViewById(R.id.dialog_view);
		backgroundLayout = (RelativeLayout) findViewById(R.id.shake_background_lay);

		// 小喇叭（声音开关）
		cancelVoiceImage = (ImageView) findViewById(R.id.cancel_voice);
		voiceOpenCloseLayout = (RelativeLayout) findViewById(R.id.voice_open_close);
		// Both speaker buttons share one toggle listener, and setVoiceButtonVisible shows only one
		// of them at a time.
		voiceOpenCloseLayout.setOnClickListener(voiceToggleListener);

        requestLoadingView = (LinearLayout) findViewById(R.id.request_loading_view);
		cancelVoiceMidImage = (ImageView) findViewById(R.id.cancel_voice_mid);
		voiceOpenCloseMidLayout = (RelativeLayout) findViewById(R.id.voice_open_close_mid);
		voiceOpenCloseMidLayout.setOnClickListener(voiceToggleListener);

		// 声音状态：如果声音状态为空，默认开
		if (CommonUtils.isEmpty(voiceFlag)) {
			voiceFlag = "voice_open"; // 默认开
			KDLCApplication.instance.putString("voiceFlag", "voice_open");
			cancelVoiceImage.setBackgroundResource(R.drawable.voice_open);
			cancelVoiceMidImage.setBackgroundResource(R.drawable.voice_open);
		} else if ("voice_open".equalsIgnoreCase(voiceFlag)) {
			cancelVoiceImage.setBackgroundResource(R.drawable.voice_open);
            cancelVoiceMidImage.setBackgroundResource(R.drawable.voice_open);
		} else {
			cancelVoiceImage.setBackgroundResource(R.drawable.voice_close);
			cancelVoiceMidImage.setBackgroundResource(R.drawable.voice_close);
		}

		// 摇一摇图片设置监听
		shakeImage.setOnClickListener(new ShakeButtonClickListener(this));

		// 摇奖记录按钮
		recordTextView = (TextView) findViewById(R.id.shake_record_textview);
		// Record-button visibility is decided in initShakeState and updateRemainTimes.
		recordTextView.setOnClickListener(new OpenRecordsClickListener(this));
	}

	private void initTitleBar() {
		titleLeftLayout = (RelativeLayout) findViewById(R.id.title_left);
		// The left title area closes the screen, and the right one opens the rules.
		titleLeftLayout.setOnClickListener(new CloseClickListener(this));

		titleRightLayout = (RelativeLayout) findViewById(R.id.title_right);
		titleRightLayout.setOnClickListener(new RuleClickListener(this));
	}

	private void initShakeState() {
		// The loading view covers the screen until showShakeView runs in one of the branches
		// below.
		showDialogView();

		// 实例化动画
		shakeAnimation = new ShakeAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		shakeAnimation.setDuration(shakeDuration);
		shakeAnimation.setRepeatCount(Animation.INFINITE);
		shakeAnimation.setRepeatMode(Animation.REVERSE);
        shakeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		shakeAnimation.setAnimationListener(new ShakeAnimationListener(this));

		// 初始化摇音，结果音
		initShakeSound();
		initResultSound();
		shakeManager = new ShakeDetector(this); // 实例化
		shakeManager.setShakeListener(shakeCallback);
		// The detector is created stopped, and onResume starts it. When logged in, the tries
		// response is expected to decide whether shaking is allowed.
		shakeManager.stopListening(); // 停止检测，在onResume中开启

		if (KDLCApplication.instance.isLoggedIn()) { // 已登录
			awaitingLogin = false;
			sendGetRequest(remainTimesUrl, remainTimesListener, new ShakeErrorListener(this), TIMEOUT_MS);
			recordTextView.setVisibility(View.VISIBLE); // 记录按钮始终显示
			showShakeView();
		} else { // 未登录，登录后在onActivityResult中再request
			// When not logged in, listening starts at once and the tries text becomes a login
			// button. A later login is handled in onActivityResult.
			showShakeView();
			showLoginHint();
			remainTimesText.setOnClickListener(loginClickListener);
			shakeManager.startListening();
			recordTextView.setVisibility(View.INVISIBLE); // 记录按钮
		}
	}

	/**
	 * 摇一摇回调
	 */
	ShakeDetector.ShakeListener shakeCallback = new ShakeNewRoundListener(this);

	// 可摇次数为0时的摇一摇回调
	private ShakeDetector.ShakeListener zeroTimesCallback = new ShakeStartListener(this);

	/**
	 * 摇一摇触发后开始动画，稍后检查结果
	 */
	final void onShakeTriggered() {
		// Listening stops before the animation starts, so the same motion cannot start a second
		// round. new Handler() binds to the calling thread's Looper, so this must run on a looper
		// thread.
		shakeManager.stopListening();
		initStatusViews();
		final Handler handler = new Handler();
		handler.postDelayed(new ShakeCheckRunnable(this), DELAY_MS);
	}

	
	/**
	 * 发起摇一摇结果请求
	 */
	final void startShakeRequest() {
		// Resets the three pending flags for a new round, before the request and the runnable
		// start. The response may arrive before or after the 2 s runnable runs.
		shakeRequestPending = false;
		awardPending = false;
		resultPending = false;
		// 避免有较长网络请求时还会触发新回调（必须先于界面的变化）
		shakeManager.stopListening();
		// 摇一摇人物变化
		initStatusViews();
		sendGetRequest(awardUrl, shakeResultListener, new ShakeNetworkErrorListener(this), TIMEOUT_MS);
		final Handler handler = new Handler();
		handler.postDelayed(new ShakeResultRunnable(this), DELAY_MS);
	}

	/**
	 * 初始化摇一摇音频
	 */
	private void initShakeSound() {
		// Each pool allows at most two streams at once, on the ring stream. Sounds load on a
		// separate thread so creating the screen does not wait for them.
		shakeSoundPool = new SoundPool(2, AudioManager.STREAM_RING, 5);
		// 在子线程中加载音效
		new ShakeSoundLoadThread(this).start();
	}

	/**
	 * 初始化奖励音频
	 */
	private void initResultSound() {
		awardSoundPool = new SoundPool(2, AudioManager.STREAM_RING, 5);
		new ShakeResultSoundLoadThread(this).start();
	}

	/**
	 * 获取奖励回调
	 */
	Response.Listener<JSONObject> awardResponseListener = new ShakeStartResponseListener(this);

	// 摇一摇结果回调
	private Response.Listener<JSONObject> shakeResultListener = new ShakeInfoResponseListener(this);

	/**
	 * 可摇次数请求回调
	 */
    Response.Listener<JSONObject> remainTimesListener = new RemainTimesResponseListener(this);

	/**
	 * 初始化状态界面
	 */
	public void initStatusViews() {
		// 摇一摇声音在触发后即播放，不针对结果
		voiceOpenCloseLayout.setOnClickListener(null);
		shakeImage.setBackgroundResource(R.drawable.shake_image);
		shakeImage.startAnimation(shakeAnimation);
        // 执行震动
        if (vibrator != null) {
            // The pattern is: wait 300 ms, vibrate 200 ms, wait 300 ms, vibrate 200 ms, which
            // takes 1 s in total.
            vibrator.vibrate(new long[] { 300, 200, 300, 200 }, -1); // 第一个{}里面是节奏，第二个-1表示.不重复，0表示一直震动。
        }
        if ("voice_open".equals(voiceFlag)) {
            // Plays at full left and right volume, priority 0, with no loop and a playback rate of
            // 1.2. The stream id is kept so the sound can be stopped early.
            voiceStreamId = shakeSoundPool.play(voiceSoundIds.get(0), 1, 1, 0, 0, 1.2f);
        }
	}

	/**
	 * 恢复初始状态
	 */
	public void stopShaking() {
        shakeImage.setBackgroundResource(R.drawable.original_shake_image);
		shakeImage.clearAnimation();
        // 震动停止
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Restores the swing range to -30..30 and marks the animation ready for the next round.
        shakeAnimation.setmFromDegrees(-30.0f);
        shakeAnimation.setmToDegrees(30.0f);
        shakeReady = true;
		shakeSoundPool.stop(voiceStreamId);
		// Re-enables the corner speaker toggle that initStatusViews removed. The middle toggle
		// keeps its listener throughout.
		voiceOpenCloseLayout.setOnClickListener(voiceToggleListener);
	}

	// 小喇叭被点击
	private View.OnClickListener voiceToggleListener = new VoiceToggleClickListener(this);

	/**
	 * 登录按钮被点击
	 */
	View.OnClickListener loginClickListener = new LoginClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code is checked before the request code, so any request returning 100 resumes
		// listening.
		if (resultCode == 100) {
			if (shakeManager != null) {
                shakeManager.startListening();
			}
			paused = false;
		} else if (requestCode == REQUEST_LOGIN && resultCode == 3 && shakeManager != null) {
			showDialogView();
			awaitingLogin = false;
			sendGetRequest(remainTimesUrl, remainTimesListener, new ShakeRetryErrorListener(ShakeActivity.this), TIMEOUT_MS);
		} else if (requestCode != REQUEST_SHARE || resultCode != 102) {
			UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (shakeManager != null) {
			shakeManager.startListening();
		}
		// Dismisses any dialog left over from before the pause, such as a limit message from
		// handleRemainTimesResult.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		paused = false;
	}

	@Override
	public void onStop() {
		// Does the same cleanup as onPause, and also runs when the screen stops without being
		// destroyed.
		super.onStop();
		if (shakeManager != null) {
			shakeManager.stopListening();
		}
		if (shakeSoundPool != null) {
			shakeSoundPool.stop(voiceStreamId);
		}
		paused = true;
		if (vibrator != null) {
			vibrator.cancel();
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		if (shakeManager != null) {
			shakeManager.stopListening();
		}
		if (shakeSoundPool != null) {
			shakeSoundPool.stop(voiceStreamId);
		}
		paused = true;
		if (vibrator != null) {
			vibrator.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// stopShaking runs first so the stream is stopped and the image reset while the sound
		// pools still exist. The pools are released after it.
		stopShaking();
		if (shakeManager != null) {
			shakeManager.stopListening();
		}
		if (shakeSoundPool != null) {
			shakeSoundPool.release();
		}
		if (awardSoundPool != null) {
			awardSoundPool.release();
		}
		if (vibrator != null) {
			vibrator.cancel();
		}
        CommonUtils.releaseImage(shakeImage);
	}

	void showRewardPopup(JSONObject content) {
		// optString returns an empty string for a missing key, so absent fields leave blank text
		// instead of throwing.
		popupTitleText.setText(content.optString("title"));
		popupContentText.setText(content.optString("desc"));
		popupTimeText.setText(content.optString("time"));
		popupGoShakeText.setText(content.optString("btn"));
		popupGoShakeText.setOnClickListener(new NewShakeClickListener(this));
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	/**
	 * 显示摇奖窗口
	 * @param awardInfo 奖励信息
     */
	private synchronized void showAwardDialog(DailyShakeAwardInfo awardInfo) {
		// Clears the pending flags first so the round counts as finished even if no popup is
		// shown.
		awardPending = false;
		shakeRequestPending = false;
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// The popup and sound are skipped while the activity is finishing, because a popup needs a
		// live window.
		if (!isFinishing()) {
			if ("voice_open".equalsIgnoreCase(voiceFlag)) {   // 发出奖励音
				awardSoundPool.play(awardSoundIds.get(0), 1, 1, 0, 0, 1.2f);
			}
			showShakeView();
			awardDialog = new ShakeResultPopupWindow(ShakeActivity.this, awardInfo, shakeListener);
			awardDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			// The dismiss listener is attached after showAtLocation, on the same popup instance.
			awardDialog.setOnDismissListener(new ShakeDismissListener(ShakeActivity.this));
		}
	}

	/**
	 * 奖励弹窗回调
	 */
	public ShakeResultPopupWindow.ShakeResultCallback shakeListener = new ShakeResultCallbackImpl(this);

	@Override
	protected void onDataLoaded() {
	}

	final synchronized void showLoginPrompt() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// Any dialog already showing is dismissed first. The new one is stored in dialog so
		// onResume and the handlers can close it later.
		dialog = DialogUtil.showConfirmDialog(this, true, new DialogDismissClickListener(ShakeActivity.this), new LoginRetryClickListener(ShakeActivity.this),
                "先登录才能摇大奖哦！",
                "先不着急",
                "马上登录", false);
	}

	// 显示页面加载的dialogView
	final void showDialogView() {
		// INVISIBLE keeps the space of the shake layout while loading, and showShakeView reverses
		// every step here.
		backgroundLayout.setVisibility(View.INVISIBLE);
		shakeTitleLayout.setVisibility(View.INVISIBLE);
		dialogView.clearAnimation();
		dialogView.setVisibility(View.VISIBLE);
	}

	final void showShakeView() {
		backgroundLayout.setVisibility(View.VISIBLE);
		shakeTitleLayout.setVisibility(View.VISIBLE);
		dialogView.clearAnimation();
		dialogView.setVisibility(View.GONE);
	}


	void setLoadingVisible(boolean isVisible) {
		// Hiding clears any running animation before making the loading view INVISIBLE.
		if (isVisible) {
			requestLoadingView.setVisibility(View.VISIBLE);
		} else {
			requestLoadingView.clearAnimation();
			requestLoadingView.setVisibility(View.INVISIBLE);
		}
	}

	final void setVoiceButtonVisible(boolean isVisible) {
		// true shows the corner speaker and removes the middle one. false hides the corner speaker
		// but keeps its space, and shows the middle one.
		if (isVisible) {
			voiceOpenCloseLayout.setVisibility(View.VISIBLE);
			voiceOpenCloseMidLayout.setVisibility(View.GONE);
		} else {
			voiceOpenCloseLayout.setVisibility(View.INVISIBLE);
			voiceOpenCloseMidLayout.setVisibility(View.VISIBLE);
		}
	}

	void updateRemainTimes(boolean restartShake, int remainTimes) {

		// -1 means there is no count to show: only the middle speaker appears and the text is left
		// as it was.
		if (remainTimes != -1) {
			spannableText = new SpannableStringBuilder("您今天还可以摇" + remainTimes + "次");
			int remainTimesLen = String.valueOf(remainTimes).trim().length();
			// The digits start at index 7, after the 7-character prefix. For remainTimes 12 the
			// span covers indexes 7 to 9, the two digits, and the span length follows the digit
			// count.
			spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#e7141a")), 7, 7 + remainTimesLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 次数数字标红
			remainTimesText.setText(spannableText);
			// Removes any login click handler left on the text.
			remainTimesText.setOnClickListener(null);
			if (restartShake && shakeManager != null) {
				shakeManager.startListening();
			}
			setVoiceButtonVisible(true);
		} else {
			setVoiceButtonVisible(false);
		}
		// A count of 0 installs zeroTimesCallback. Any other value, -1 included, installs the
		// normal shakeCallback.
		if (remainTimes == 0) {
			shakeManager.setShakeListener(zeroTimesCallback);
		} else {
			shakeManager.setShakeListener(shakeCallback);
		}
		recordTextView.setVisibility(View.VISIBLE); // 记录按钮始终显示
	}

	final void showLoginHint() {
		spannableText = new SpannableStringBuilder("哎呦,还没登录?快点我登录");
		// The indexes are fixed positions in this 13-character text, so changing the wording means
		// changing 9 and 13 too.
		spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#e7141a")), 9, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // “点我登录”标红
		spannableText.setSpan(new UnderlineSpan(), 9, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 需要增加下划线
		remainTimesText.setText(spannableText);
		setVoiceButtonVisible(true);
	}

	void handleRemainTimesResult(int monthleft, int dailyleft) {
		// Listening is stopped and paused is set before deciding, so no shake is handled while a
		// limit dialog may appear.
		if (shakeManager != null) {
			shakeManager.stopListening();
		}
		paused = true;
		// The monthly limit is checked first: monthleft 0 wins even when dailyleft is above 0.
		// Both limit branches set the count to 0, which installs zeroTimesCallback.
		if (monthleft == 0) {
			updateRemainTimes(false, 0);
			// The click listener wraps a ShakeCheckRunnable for this activity.
			dialog = DialogUtil.showMessageDialog(ShakeActivity.this, new MonthLimitClickListener(new ShakeCheckRunnable(ShakeActivity.this)), "当月摇一摇机会已经用完咯");
		} else {
			// 当月还有机会，当日已用完
			if (dailyleft == 0) {
				updateRemainTimes(false, 0);
				dialog = DialogUtil.showMessageDialog(ShakeActivity.this, new DayLimitClickListener(new ShakeCheckRunnable(ShakeActivity.this)),
                        "当日摇一摇机会已经用完咯");
			} else {
				// 当月还有机会
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				// Only when tries remain does listening resume. updateRemainTimes then gets false
				// because listening has already started here.
				if (shakeManager != null) {
					shakeManager.startListening();
				}
				paused = false;
				updateRemainTimes(false, dailyleft);
			}
		}
	}

	/**
	 * 处理摇奖结果
	 */
	void handleShakeResult(int i, String message) {
		// For a result code of 0, the award is shown only while awardPending was set. Otherwise
		// the daily-limit message appears and further shakes go to zeroTimesCallback.
		if (i == 0) {
			if (awaitingAward) {
				showAwardDialog(dailyAwardInfo);
				shakeManager.setShakeListener(shakeCallback);
				awaitingAward = false;
			} else {
				shakeManager.setShakeListener(zeroTimesCallback);
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				dialog = DialogUtil.showMessageDialog(ShakeActivity.this, new ResultDismissClickListener(ShakeActivity.this), "当日摇一摇机会已经用完咯");
			}
		} else if (i == -1) {
			shakeManager.setShakeListener(zeroTimesCallback);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = DialogUtil.showMessageDialog(ShakeActivity.this, new ReturnClickListener(ShakeActivity.this), message);
		} else {
			// Any other code counts as a win: the award is shown and the normal shake callback is
			// restored.
			showAwardDialog(dailyAwardInfo);
			shakeManager.setShakeListener(shakeCallback);
		}
	}
}
