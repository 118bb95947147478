/*
 * Sets a new password after the SMS code has been verified. onCreate reads the phone and code
 * extras, and its find_pwd extra decides whether the pay password or the login password is reset.
 * That choice sets the title, the endpoint and the field input type.
 * NewPasswordCompleteClickListener validates the two fields and posts them, and
 * NewPasswordResponseListener handles the reply.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

/**
 * 找回密码第二步: 验证码校验通过后输入两次新密码 (登录密码 6~16 位, 交易密码 6 位数字).
 * extras: phone, code, find_pwd.
 */
public class NewPasswordActvity extends BaseActivity {

	EditText newPwdEdit, confirmPwdEdit;
	String phone, code;
	boolean payPassword;
	String url;
	Response.Listener<JSONObject> responseListener = new NewPasswordResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_password);
		phone = getIntent().getStringExtra("phone");
		code = getIntent().getStringExtra("code");
		// This is true only when find_pwd equals FIND_PAY_PWD; a missing extra means the login
		// password.
		payPassword = BackPasswordActivity.FIND_PAY_PWD.equals(getIntent().getStringExtra("find_pwd"));
		// The complete listener posts to this URL, so it must be set before the button can be
		// used.
		url = payPassword ? ApiConstants.resetPayPasswordUrl : ApiConstants.resetPasswordUrl;

		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle(payPassword ? "设置新交易密码" : "设置新登录密码");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new CloseClickListener(this));
		newPwdEdit = (EditText) findViewById(R.id.et_new_pwd);
		confirmPwdEdit = (EditText) findViewById(R.id.et_new_pwd_again);
		if (payPassword) {
			// Combining the number class with the password variation gives a numeric keypad with
			// masked digits for the six-digit pay password.
			int numberPassword = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
			newPwdEdit.setInputType(numberPassword);
			confirmPwdEdit.setInputType(numberPassword);
		}
		findViewById(R.id.tv_complete).setOnClickListener(new NewPasswordCompleteClickListener(this));
	}
}
