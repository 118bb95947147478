/*
 * Collects the current phone number and an SMS code, then submits them to change the phone. The
 * get-code button starts a 60-second countdown driven by messages to smsHandler.
 * registerSmsObserver watches the SMS content provider and reports to that same handler. The code,
 * verify and change replies go to three listener classes, and the submit button uses
 * SubmitClickListener. A custom numeric keyboard is bound to the phone field, and the back key
 * hides it before leaving the screen. onDestroy unregisters the SMS observer.
 */
package com.solvino.koudaifenqi.view.register;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

public class PutChangeNumberActivity extends BaseActivity {

	private TitleView titleView;

	ClearEditText phoneInput;
	EditText codeInput;
	TextView getCodeButton, nextStepButton, noticeText, smsNoticeText;
	String username, getCodeUrl, verifyPwdUrl, changePhoneUrl;
	private View keyboardView;
	KeyboardNumberUtil keyboardUtil;
	/**
	 * Seconds left on the resend countdown; startCountdown resets it to 60.
	 */
	int countdown;
	boolean canSendCode = true;
	private final int stateCodeSend = 1;
	private final int stateCodeVerify = 2;
	/**
	 * The SMS content provider root; it is registered with descendants included, so changes to any
	 * message under it notify the observer.
	 */
	private Uri smsUri = Uri.parse("content://sms/");
	String phoneNumber, confirmCode;
	SmsContentObserver smsObserver;

	// 处理倒计时消息
	Handler smsHandler = new ChangeNumberHandler(this);
	private View.OnTouchListener touchListener = new ChangeNumberTouchListener(this);
	View.OnClickListener confirmClickListener = new LoginAlreadyClickListener(this);
	// 点击下一步
	private View.OnClickListener nextClickListener = new SubmitClickListener(this);
	
	Response.Listener<JSONObject> getCodeListener = new ChangeNumberCodeResponseListener(this);

	Response.Listener<JSONObject> verifyListener = new ChangeNumberResetResponseListener(this);

	Response.Listener<JSONObject> changeListener = new ChangeNumberResultResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 键盘弹出时平移窗口
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_put_change_number);
		loadUrls();
		initViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);
	}

	private void initViews() {
		username = getIntent().getStringExtra("username");
		titleView = (TitleView) findViewById(R.id.title_change_number);
		phoneInput = (ClearEditText) findViewById(R.id.change_inname);
		phoneInput.setHint("请输入当前手机号");
		// Prefills the phone field with the cached username when one exists, and puts the cursor
		// at the end so typing appends.
		String cacheUserName = KDLCApplication.instance.getString("username");
		if (cacheUserName != null) {
			phoneInput.setText(cacheUserName);
			phoneInput.setSelection(cacheUserName.length());
		}

		codeInput = (EditText) findViewById(R.id.et_change_verification);
		// One watcher serves both fields. It is a field initializer, so it is already non-null
		// here even though it is declared below.
		codeInput.addTextChangedListener(inputWatcher);
		phoneInput.addTextChangedListener(inputWatcher);
		codeInput.setOnTouchListener(touchListener);
		phoneInput.setOnTouchListener(touchListener);
		phoneInput.setBindToCustomerKb(true);
		getCodeButton = (TextView) findViewById(R.id.tv_change_verification);
		noticeText = (TextView) findViewById(R.id.change_notice);
		nextStepButton = (TextView) findViewById(R.id.tv_change_next);
		smsNoticeText = (TextView) findViewById(R.id.chang_sms_notic);
		keyboardView = findViewById(R.id.llCustomerKb);
		// The custom keyboard is tied to phoneInput only; the code field is not passed to it.
		keyboardUtil = new KeyboardNumberUtil(PutChangeNumberActivity.this, keyboardView, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, phoneInput);

		titleView.showLeftButton(new TitleBackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setTitle("更换手机");
		getCodeButton.setOnClickListener(new SendCodeClickListener(this));
		nextStepButton.setOnClickListener(nextClickListener);

	}
	private void loadUrls() {
		if (getUrlConfig().isConfigLoaded()) {
			getCodeUrl = getUrlConfig().getUrl(181);
			verifyPwdUrl = getUrlConfig().getUrl(209);
			changePhoneUrl = getUrlConfig().getUrl(183);
		}
		// Each URL falls back to a fixed address when the config is unloaded or returns an empty
		// value.
		if (CommonUtils.isEmpty(getCodeUrl)) {
			getCodeUrl = "https://api.lender.example/user/change-get-code";
		}
		if (CommonUtils.isEmpty(verifyPwdUrl)) {
			verifyPwdUrl = "https://api.lender.example/user/verify-pwd";
		}
		if (CommonUtils.isEmpty(changePhoneUrl)) {
			changePhoneUrl = "https://api.lender.example/user/change-phone";
		}
	}
	/**
	 * Both branches reset countdown to 60. true posts message 1 to smsHandler and disables the
	 * button; false re-enables it with the text "重新发送".
	 */
	void startCountdown(boolean sending) {
		countdown = 60;
		if (sending) {
			smsHandler.sendEmptyMessage(1);
			getCodeButton.setEnabled(false);
		} else {
			getCodeButton.setText("重新发送");
			getCodeButton.setEnabled(true);
		}
	}
	private TextWatcher inputWatcher = new InputTextWatcher(this);

	/**
	 * Unregistering the previous observer first leaves at most one registered, however often this
	 * is called.
	 */
	final void registerSmsObserver() {
		if (smsObserver != null) {
			getContentResolver().unregisterContentObserver(smsObserver);
		}
		smsObserver = new SmsContentObserver(smsHandler);
		getContentResolver().registerContentObserver(smsUri, true, smsObserver);
	}

	@Override
	protected void onDestroy() {
		if (smsObserver != null) {
			getContentResolver().unregisterContentObserver(smsObserver);
			// Clearing the field keeps a later registerSmsObserver from unregistering the same
			// observer a second time.
			smsObserver = null;
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// While the custom keyboard is open, the first back press only hides it; the next one
		// leaves the screen.
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
			return;
		} else {
			super.onBackPressed();
		}
	}
}
