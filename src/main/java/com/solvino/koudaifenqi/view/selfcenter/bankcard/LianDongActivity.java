/*
 * Runs a card-verification payment screen: onCreate reads the user id and platform from the
 * intent, binds the views and a custom numeric keyboard, then posts the user id to the active-card
 * URL and shows the progress view while activeCardListener's answer is pending. Click, touch and
 * response listeners are built in field initializers with this activity as their argument, and the
 * package-level fields (card data, countdown, verifyToken, responseJson, URLs) are within their
 * reach. registerSmsObserver and updateSendCodeButton drive the verification-code step,
 * openChargeWaiting hands the order to ChargeWaitingActivity, and onDestroy releases any SMS
 * observer.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.invest.CustomerChargeQuery;
import com.solvino.koudaifenqi.view.register.SmsContentObserver;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeWaitingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LianDongActivity extends BaseActivity {
	EditText verifyCodeEdit;
	TextView sendCodeButton;
	private static final int MSG_COUNTDOWN = 1;
	private static final int MSG_RESEND = 2;
	TextView bankNameView;
	TextView bankNumberView;
	TextView personNameView;
	TextView idCardView;
	ClearEditText phoneEdit;
	String bankId;
	String cardNumber;
	String cardType;
	String idNumber;
	String phoneNumber;
	String verifyToken;
	/**
	 * Seconds left on the send-code timer; updateSendCodeButton resets it to 60 on every call.
	 */
	int countdown = 0;
	private TextView networkLoadView;
	TextView submitButton;
	LinearLayout progressLayout;
	RelativeLayout cardNetLayout;
	/**
	 * Field initializers run in declaration order before onCreate, so this handler exists before
	 * any view is bound.
	 */
	Handler uiHandler = createHandler();
	private View keyboardContainer;
	KeyboardNumberUtil numberKeyboard;
	TitleView titleView;
	private Uri smsUri = Uri.parse("content://sms/");
	SmsContentObserver smsObserver;
	private String userId;
	private String thirdPlatform;
	private String activeCardUrl;
	String bindCardUrl;
	/**
	 * Order JSON read by openChargeWaiting; it must hold a valid JSON object before that call or
	 * the JSONException branch runs.
	 */
	protected String responseJson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pan mode shifts the window instead of resizing it when the system keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		setContentView(R.layout.activity_lian_dong);

		// Extras come first because loadData sends userId, and views come before loadData because
		// it shows progressLayout.
		readIntentExtras();
		initViews();
		loadData();

		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initViews() {
		bankNameView = (TextView) findViewById(R.id.bank_name);
		bankNumberView = (TextView) findViewById(R.id.bank_number);
		personNameView = (TextView) findViewById(R.id.person_name);
		idCardView = (TextView) findViewById(R.id.shenfencard);
		phoneEdit = (ClearEditText) findViewById(R.id.et_phone);
		verifyCodeEdit = (EditText) findViewById(R.id.et_change_verification);
		sendCodeButton = (TextView) findViewById(R.id.tv_change_verification);
		sendCodeButton.setOnClickListener(sendCodeClickListener);
		submitButton = (TextView) findViewById(R.id.buttontijiao);

		progressLayout = (LinearLayout) findViewById(R.id.progressView);
		cardNetLayout = (RelativeLayout) findViewById(R.id.cardnetlayout);
		networkLoadView = (TextView) findViewById(R.id.networkload);
		networkLoadView.setOnClickListener(new LianDongInfoClickListener(this));

		titleView = (TitleView) findViewById(R.id.liandong_title);
		titleView.setTitle("联动认证支付");
		titleView.showLeftButton(new LianDongCloseClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");

		keyboardContainer = findViewById(R.id.llCustomerKb);
		// The numeric keyboard is created against phoneEdit, and both edit fields share one touch
		// listener so touches on either are handled in the same place.
		numberKeyboard = new KeyboardNumberUtil(this, keyboardContainer, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, phoneEdit);
		phoneEdit.setOnTouchListener(keyboardTouchListener);
		verifyCodeEdit.setOnTouchListener(keyboardTouchListener);
		phoneEdit.setBindToCustomerKb(true);
	}

	final void loadData() {
		if (getUrlConfig().isConfigLoaded()) {
			bindCardUrl = getUrlConfig().getUrl(48);
			activeCardUrl = getUrlConfig().getUrl(193);
		}
		// When bindCardUrl is still empty, both URLs are set to the fixed defaults together;
		// activeCardUrl is not checked on its own.
		if (CommonUtils.isEmpty(bindCardUrl)) {
			bindCardUrl = "http://api.lender.example/user/bind-card";
			activeCardUrl = "http://api.lender.example/user/active-card";
		}

		HttpParams params = new HttpParams();
		params.add("id", userId);

		// Only the active-card request is sent here, with the user id as its single parameter; the
		// response goes to activeCardListener.
		sendPostRequest(activeCardUrl, params, activeCardListener);
		progressLayout.setVisibility(View.VISIBLE);
	}

	private void readIntentExtras() {
		userId = getIntent().getStringExtra("id");
		thirdPlatform = getIntent().getStringExtra("third_platform");
	}

	private Handler createHandler() {
		return new LianDongPayResultHandler(this);
	}

	/** 供外部监听器调用 */
	static void access$4700(LianDongActivity activity, boolean isSuccess) {
		activity.updateSendCodeButton(isSuccess);
	}

	void updateSendCodeButton(boolean isSuccess) {
		// Both branches reset the counter to 60. On success, message 1 (equal to MSG_COUNTDOWN)
		// goes to countdownHandler and the button is disabled; on failure the button is re-enabled
		// with the resend label so the user can retry at once.
		countdown = 60;
		if (isSuccess) {
			countdownHandler.sendEmptyMessage(1);
			sendCodeButton.setEnabled(false);
		} else {
			sendCodeButton.setText("重新发送");
			sendCodeButton.setEnabled(true);
		}
	}

	final void openChargeWaiting() {
		try {
			numberKeyboard.hideKeyboard(false);
			// no_order and info_order are read with optString, which yields an empty string for a
			// missing key; finish() removes this screen so Back from the waiting screen does not
			// return here.
			JSONObject json = new JSONObject(responseJson);
			Intent intent = new Intent();
			intent.setClass(this, ChargeWaitingActivity.class);
			intent.putExtra("no_order", json.optString("no_order"));
			intent.putExtra("info_order", json.optString("info_order"));
			intent.putExtra("third_platform", thirdPlatform);
			intent.putExtra("call_source", "card");
			startActivity(intent);
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}

	Handler countdownHandler = new LianDongCountdownHandler(this);
	/** 发送短信验证 */
	private View.OnClickListener sendCodeClickListener = new LianDongSendCodeListener(
			this);
	Response.Listener<JSONObject> bindListener = new LianDongBindResponseListener(
			this);
	
	private CustomerChargeQuery.ChargeCallback keyboardCallback = new LianDongBindCallback(
			this);

	final void registerSmsObserver() {
		// Unregistering any earlier observer first keeps repeated calls from stacking observers on
		// the SMS provider.
		if (smsObserver != null) {
			getContentResolver().unregisterContentObserver(smsObserver);
		}
		smsObserver = new SmsContentObserver(countdownHandler);
		getContentResolver().registerContentObserver(smsUri, true, smsObserver);
	}

	View.OnClickListener resendListener = new LianDongBindClickListener(this);
	
	private Response.Listener<JSONObject> activeCardListener = new LianDongCardInfoResponseListener(this);
	
	private View.OnTouchListener keyboardTouchListener = new LianDongTouchListener(
			this);

	@Override
	protected void onDestroy() {
		// Nulling the field after unregistering keeps the same observer from being unregistered
		// twice.
		if (smsObserver != null) {
			getContentResolver().unregisterContentObserver(smsObserver);
			smsObserver = null;
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back first closes the custom keyboard when it is showing; only a Back with the keyboard
		// hidden leaves the screen.
		if (numberKeyboard.isKeyboardShow()) {
			numberKeyboard.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}

}
