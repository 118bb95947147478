/*
 * First registration step: the phone number is typed on a custom number keyboard bound to
 * phoneEdit. The next button is handled by RegisterPhoneSendCodeClick, and replies to the code
 * request go to responseListener. The agreement link opens a web page at the URL that
 * CommonUtils.getConfigUrl returns for id 61 and agreementPageUrl.
 */
package com.solvino.koudaifenqi.view.register;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

/**
 * 注册第一步: 输入手机号 (自定义数字键盘), 获取短信验证码后进入设置密码; 已注册的号码转去登录.
 */
public class RegisterPhoneActivity extends BaseActivity {

	EditText phoneEdit;
	KeyboardNumberUtil keyboardView;
	String phone;
	String sendCodeUrl = ApiConstants.regGetCodeUrl;
	Response.Listener<JSONObject> responseListener = new RegisterPhoneCodeResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_phone);
		titleView = (TitleView) findViewById(R.id.registerTop);
		titleView.setTitle("注册");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new FinishActivityClick(this));

		phoneEdit = (EditText) findViewById(R.id.et_phone_number);
		keyboardView = new KeyboardNumberUtil(this, findViewById(R.id.llCustomerKb),
				KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, phoneEdit);
		phoneEdit.setOnTouchListener(new PhoneNumberTouchListener(this));
		findViewById(R.id.rl_next).setOnClickListener(new RegisterPhoneSendCodeClick(this));
		findViewById(R.id.tv_agreement).setOnClickListener(new WebLinkClick(this, "注册协议",
				CommonUtils.getConfigUrl(61, ApiConstants.agreementPageUrl)));
	}

	@Override
	public void onBackPressed() {
		// While the custom keyboard is open, back only hides it; the screen closes only on a back
		// press when the keyboard is already hidden.
		if (keyboardView.isKeyboardShow()) {
			keyboardView.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}
}
