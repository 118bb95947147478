/*
 * Waits for the outcome of a top-up or bank-card binding and shows it. onCreate reads the order
 * identifiers and caller from the intent, resolves the query endpoint and service phone, builds
 * the views with a bouncing background, posts one status query, and schedules status 3 after 2 s
 * and status 2 after 10 s on timeoutHandler. showResult acts only once resultReady is true, then
 * either finishes the screen or swaps the animation for a success, pending or unresolved panel.
 * Whether callSource equals "card", ignoring case, picks the wording and branch for every status.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.password.SetTradPwdActivity;

import org.json.JSONObject;

public class ChargeWaitingActivity extends BaseActivity {
	private TextView qqText;
	private TextView phoneText;
	private TextView serviceText;
	private ImageView cloudImage1;
	private ImageView cloudImage2;
	private ImageView cloudImage3;
	private ImageView bgImage;
	TextView moneyText;
	private TextView unknownBackText;
	private TextView waitingText;
	TextView waitingText2;
	private TextView waitingText3;
	private TextView successBackText; // 充值成功页面回退按钮
	private TitleView titleView;
	private RelativeLayout successLayout;
	private RelativeLayout goingLayout;
	private RelativeLayout unknownLayout;

	final private int failStatus = 1;
	final private int waitingStatus = 2;
	final private int unknownStatus = 3;

	private String noOrder;
	private String infoOrder;
	private String callSource;
	private boolean hasPayPassword;

	String fromTag;
	int noResultCode = -8001;
	/**
	 * When true, requestOrderStatus sends no request and shows the pending state directly.
	 */
	boolean skipQuery = false;
	/**
	 * showResult ignores every status while this is false, so this flag gates all result handling.
	 */
	boolean resultReady = false;

	/* 以下为控制查询时间间隔以及最晚状态时间（毫秒） */
	long pollIntervalMs = 1000;
	/**
	 * Delays for the two messages posted in onCreate: unknownStatus is sent after unknownDelayMs,
	 * waitingStatus after timeoutMs.
	 */
	private long unknownDelayMs = 2000;
	private long timeoutMs = 10000;
	private String thirdPlatform;

	/**
	 * Result codes matched by showResult: 0 success, 1 failure, 2 pending, 3 unresolved.
	 */
	int successCode = 0, failCode = 1;
	private int waitingCode = 2;
	int unknownCode = 3;

	/**
	 * Moves the background image from 40 pixels below its place up to it; initViews makes each
	 * pass last one second, reversing, with 200 repeats, so it bounces for about 201 seconds
	 * unless showStatusImage clears it.
	 */
	final TranslateAnimation floatAnimation = new TranslateAnimation(
			0, 0, 40, 0);

	/*
	 * 下面服务电话号码
	 */
	String servicePhone;
	private String queryUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selfcenter_waitng);
		// Extras are read before initViews because the title text depends on callSource.
		readIntentExtras();
		loadServiceConfig();

		initViews();

		requestOrderStatus();
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager
				.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color,
				true);
		// The message codes reuse the status values, so the handler receives 2 or 3; onDestroy
		// removes both if the screen closes first.
		timeoutHandler.sendEmptyMessageDelayed(waitingStatus, timeoutMs);
		timeoutHandler.sendEmptyMessageDelayed(unknownStatus, unknownDelayMs);
	}

	/**
	 * 初始化各项服务器配置
	 */
	private void loadServiceConfig() {
		// Config values are used only when the config is loaded; either field still empty
		// afterwards falls back to a built-in default, so both are non-empty after this method.
		if (getUrlConfig().isConfigLoaded()) {
			queryUrl = getUrlConfig().getUrl(83);// 充值查询URL

			/**
			 * 服务电话
			 */
			servicePhone = getUrlConfig().getUrl(50);
		}
		if (CommonUtils.isEmpty(queryUrl)) {
			queryUrl = "http://api.lending.example/user/charge-query";
		}
		if (CommonUtils.isEmpty(servicePhone)) {
			servicePhone = "400-000-0000";
		}

	}

	private void initViews() {

		goingLayout = (RelativeLayout) findViewById(R.id.rl_going);

		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("card".equalsIgnoreCase(callSource) ? "绑卡结果确认"
				: "充值结果确认");
		bgImage = (ImageView) findViewById(R.id.image);
		bgImage.setBackgroundDrawable(new BitmapDrawable(CommonUtils.readBitmap(this,
				R.drawable.waitkoudaijun)));

		cloudImage1 = (ImageView) findViewById(R.id.imageyun1);
		cloudImage1.setImageBitmap(CommonUtils
				.readBitmap(this, R.drawable.waityun));
		cloudImage2 = (ImageView) findViewById(R.id.imageyun2);
		cloudImage2.setImageBitmap(CommonUtils
				.readBitmap(this, R.drawable.waityun));
		cloudImage3 = (ImageView) findViewById(R.id.imageyun3);
		cloudImage3.setImageBitmap(CommonUtils
				.readBitmap(this, R.drawable.waityun));
		floatAnimation.setDuration(1000);
		floatAnimation.setRepeatCount(200);
		floatAnimation.setRepeatMode(Animation.REVERSE);
		bgImage.setAnimation(floatAnimation);
		floatAnimation.startNow();

		successLayout = (RelativeLayout) findViewById(R.id.rl_success);
		moneyText = (TextView) findViewById(R.id.tv_charge_money);
		successBackText = (TextView) findViewById(R.id.tv_success_back);
		successBackText.setOnClickListener(new ChargeWaitingBackClickListener(
				this));

		unknownLayout = (RelativeLayout) findViewById(R.id.rl_unknow);
		waitingText = (TextView) findViewById(R.id.tv_wating);
		waitingText2 = (TextView) findViewById(R.id.tv_wating2);
		waitingText3 = (TextView) findViewById(R.id.tv_wating3);
		unknownBackText = (TextView) findViewById(R.id.tv_unkonwn_back);
		qqText = (TextView) findViewById(R.id.go_qq);
		phoneText = (TextView) findViewById(R.id.go_phone);
		unknownBackText.setOnClickListener(new ChargeWaitingDoneClickListener(
				this));
		qqText.setOnClickListener(new QqServiceClickListener(this));
		phoneText.setOnClickListener(new PhoneServiceClickListener(this));

	}

	private void readIntentExtras() {
		infoOrder = getIntent().getStringExtra("info_order");
		noOrder = getIntent().getStringExtra("no_order");
		callSource = getIntent().getStringExtra("call_source");
		// True only when the stored set_paypwd_status value is "1"; when it is false, a successful
		// card binding also opens SetTradPwdActivity.
		hasPayPassword = getUrlConfig().isValueEqual("set_paypwd_status", "1");
		fromTag = getIntent().getStringExtra("fromTag");
		thirdPlatform = getIntent().getStringExtra("third_platform");
	}

	/**
	 * 查询订单状态
	 */
	final void requestOrderStatus() {
		if (skipQuery) {
			showResult(waitingCode);
			return;
		}

		HttpParams params = new HttpParams();
		// Each identifier is sent only when non-empty, so the request can carry any subset of the
		// three.
		if (!CommonUtils.isEmpty(infoOrder)) {
			params.add("info_order", infoOrder);
		}
		if (!CommonUtils.isEmpty(noOrder)) {
			params.add("no_order", noOrder);
		}
		if (!CommonUtils.isEmpty(thirdPlatform)) {
			params.add("third_platform", thirdPlatform);
		}
		// orderListener is a field initialized during construction, so it is already set here even
		// though it is declared below this method.
		sendPostRequest(queryUrl, params, orderListener, new ChargeWaitingErrorListener(this));
	}

	/**
	 * 查询状态的回调
	 */
	private Response.Listener<JSONObject> orderListener = new ChargeWaitingResponseListener(this);

	Handler timeoutHandler = new ChargeWaitingHandler(this);

	final void showResult(int status) {
		if (resultReady) {
			switch (status) {
			case 0:
				// A successful binding sets store flags, broadcasts, may open the trade-password
				// screen and closes; a successful top-up stays open and shows the success panel.
				if ("card".equalsIgnoreCase(callSource)) {
					sendBroadcast(new Intent("add_card_success"));
					DialogUtil.showToast("恭喜您，绑卡成功");
					KDLCApplication.instance.putString("card_bind_status", "1");
					KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
					if(!hasPayPassword){
						Intent setTradPwdActivity = new Intent();
						setTradPwdActivity.setClass(ChargeWaitingActivity.this, SetTradPwdActivity.class);
						startActivity(setTradPwdActivity);
					}
					finish();
				} else {
					goingLayout.setVisibility(View.GONE);
					successLayout.setVisibility(View.VISIBLE);
					showStatusImage(R.drawable.charge_success);
					KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
					sendBroadcast(new Intent("charge_success_refresh"));
					titleView.setTitle("充值成功");
				}

				break;
			case 1:
				DialogUtil.showToast("card".equalsIgnoreCase(callSource) ? "绑卡失败，请稍后再试": "充值失败，请稍后再试");
				finish();
				break;
			case 3:
				if ("card".equalsIgnoreCase(callSource)) {
					DialogUtil.showToast("请稍后再试");
					finish();
				} else {
					goingLayout.setVisibility(View.GONE);
					waitingText.setText("充值未成功，问题解决中");
					waitingText3.setVisibility(View.INVISIBLE);
					unknownLayout.setVisibility(View.VISIBLE);
					showStatusImage(R.drawable.charge_wating);
					titleView.setTitle("充值未成功");
				}

				break;
			case 2:
				// Pending still broadcasts the same action names as success, so listeners refresh
				// before the final outcome is known.
				sendBroadcast(new Intent("card".equalsIgnoreCase(callSource) ? "add_card_success" : "charge_success_refresh"));
				if ("card".equalsIgnoreCase(callSource)) {
					// For a card, the screen stays open behind the dialog and the float animation
					// keeps running.
					DialogUtil.showMessageDialog(ChargeWaitingActivity.this, "您的绑卡请求正在处理中，请稍后查看");
				} else {
					goingLayout.setVisibility(View.GONE);
					unknownLayout.setVisibility(View.VISIBLE);
					showStatusImage(R.drawable.charge_wating);
					titleView.setTitle("充值进行中");
				}
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key without finishing, so the user leaves through the panel buttons;
		// other keys are reported as unhandled without calling super.
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CommonUtils.releaseImage(bgImage);
		CommonUtils.releaseImage(cloudImage1);
		CommonUtils.releaseImage(cloudImage2);
		CommonUtils.releaseImage(cloudImage3);
		// Drops every queued message (re-poll, skip, show result), not only the skip.
		timeoutHandler.removeCallbacksAndMessages(null);

	}

	private void showStatusImage(int resourceId) {
		// Stops the float animation before replacing the background, so the result image is drawn
		// in place rather than still moving.
		bgImage.clearAnimation();
		bgImage.setBackgroundResource(resourceId);
		cloudImage1.setVisibility(View.GONE);
		cloudImage2.setVisibility(View.GONE);
		cloudImage3.setVisibility(View.GONE);
	}

	final void showToast(String message) {

		// A null or empty message is shown as an empty toast instead of being passed through.
		Toast.makeText(ChargeWaitingActivity.this,
				CommonUtils.isEmpty(message) ? "" : message, Toast.LENGTH_SHORT)
				.show();
	}
}
