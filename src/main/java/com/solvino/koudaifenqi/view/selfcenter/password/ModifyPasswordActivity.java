/*
 * Lets the user change the login password. onCreate builds the title bar, shows the account phone,
 * binds the three password fields and hands "完成" to ModifyPasswordCompleteClickListener. That
 * listener reads the fields and posts to url, and ModifyPasswordResponseListener handles the
 * reply. The package-private fields are the shared state the listeners reach into.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 个人中心-修改登录密码: 原密码, 新密码, 确认新密码. extra phone: 当前账号的手机号.
 */
public class ModifyPasswordActivity extends BaseActivity {

	EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
	/**
	 * The endpoint the complete listener posts the old and new password to.
	 */
	String url = ApiConstants.changePwdUrl;
	/**
	 * Built with this activity, so the reply can close the dialog, cancel the timeout and finish
	 * the screen.
	 */
	Response.Listener<JSONObject> responseListener = new ModifyPasswordResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("修改登录密码");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new ModifyPasswordCloseClickListener(this));

		// Without a phone extra, or with an empty one, the stored "username" is shown instead.
		String phone = getIntent().getStringExtra("phone");
		if (CommonUtils.isEmpty(phone)) {
			phone = KDLCApplication.instance.getString("username");
		}
		((TextView) findViewById(R.id.tv_phone_number)).setText(CommonUtils.formatUserName(phone));
		oldPwdEdit = (EditText) findViewById(R.id.et_old_pwd);
		newPwdEdit = (EditText) findViewById(R.id.et_new_pwd);
		confirmPwdEdit = (EditText) findViewById(R.id.et_new_pwd_again);
		findViewById(R.id.tv_complete).setOnClickListener(new ModifyPasswordCompleteClickListener(this));
	}
}
