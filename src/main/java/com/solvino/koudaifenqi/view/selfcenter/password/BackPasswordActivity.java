package com.solvino.koudaifenqi.view.selfcenter.password;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 找回密码: 登录密码 (输入手机号) 或交易密码 (extra find_pwd="find_pay_pwd", 用当前账号的手机号).
 * 获取短信验证码并校验后, 进入 NewPasswordActvity 设置新密码.
 */
public class BackPasswordActivity extends BaseActivity {

	/** 找回交易密码时 find_pwd 的值. */
	static final String FIND_PAY_PWD = "find_pay_pwd";

	String phoneNumber;
	boolean useSavedPhone;
	String savedPhone;
	EditText phoneEditText;
	EditText codeEditText;
	TextView sendCodeButton;
	/** 1: 登录密码, 2: 交易密码. */
	String type;
	String findPwd;
	String sendCodeUrl = ApiConstants.resetPwdCodeUrl;
	String verifyUrl = ApiConstants.verifyResetPasswordUrl;
	int countdown;
	KeyboardNumberUtil keyboardUtil;
	View inputLayout;
	View keyboardHolder;
	ViewGroup.LayoutParams keyboardHolderParams;
	ScrollView scrollView;

	Response.Listener<JSONObject> sendCodeResponseListener = new SendCodeResponseListener(this);
	Response.Listener<JSONObject> verifyResponseListener = new VerifyCodeResponseListener(this);
	Runnable countdownRunnable = new BackCountdownRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_back_password);
		findPwd = getIntent().getStringExtra("find_pwd");
		boolean payPassword = FIND_PAY_PWD.equals(findPwd);
		type = payPassword ? "2" : "1";

		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle(payPassword ? "找回交易密码" : "找回登录密码");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new BackPasswordCloseClickListener(this));

		scrollView = (ScrollView) findViewById(R.id.scrollview);
		inputLayout = findViewById(R.id.rl_input_phone);
		keyboardHolder = findViewById(R.id.viewBWTianchong);
		keyboardHolderParams = keyboardHolder.getLayoutParams();
		phoneEditText = (EditText) findViewById(R.id.et_back_phone_number);
		codeEditText = (EditText) findViewById(R.id.et_back_verification);
		sendCodeButton = (TextView) findViewById(R.id.tv_back_verification);

		String phone = getIntent().getStringExtra("phone");
		if (payPassword) {
			// 交易密码属于当前登录的账号, 验证码发往它的手机号
			savedPhone = CommonUtils.isEmpty(phone) ? KDLCApplication.instance.getString("username") : phone;
			useSavedPhone = true;
			phoneEditText.setText(CommonUtils.formatUserName(savedPhone));
			phoneEditText.setEnabled(false);
		} else if (!CommonUtils.isEmpty(phone)) {
			phoneEditText.setText(phone);
			phoneEditText.setSelection(phone.length());
		}
		keyboardUtil = new KeyboardNumberUtil(this, findViewById(R.id.llCustomerKb),
				KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, phoneEditText);
		keyboardUtil.setmKeyboardClickListenr(new KeyboardClickListener(this));
		BackPasswordTouchListener touchListener = new BackPasswordTouchListener(this);
		phoneEditText.setOnTouchListener(touchListener);
		codeEditText.setOnTouchListener(touchListener);
		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		findViewById(R.id.tv_next).setOnClickListener(new VerifyCodeClickListener(this));
	}

	/** true: 验证码已发出, 60 秒内不能重发; false: 可以重新获取. */
	static void startCountdown(BackPasswordActivity activity, boolean sending) {
		activity.handler.removeCallbacks(activity.countdownRunnable);
		if (sending) {
			activity.countdown = 60;
			activity.sendCodeButton.setEnabled(false);
			activity.handler.post(activity.countdownRunnable);
		} else {
			activity.sendCodeButton.setText("重新获取");
			activity.sendCodeButton.setEnabled(true);
		}
	}

	@Override
	public void onBackPressed() {
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(countdownRunnable);
		super.onDestroy();
	}
}
