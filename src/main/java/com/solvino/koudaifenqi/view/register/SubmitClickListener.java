/*
 * Submits PutChangeNumberActivity's form for whichever of its two steps canSendCode selects. In
 * the first step, the phone and password fields are saved as username and confirmCode and sent to
 * verifyPwdUrl. In the second, the new number and SMS code are sent with those saved values to
 * changePhoneUrl. Both steps show a loading dialog and queue a 20-second timeout.
 */
package com.solvino.koudaifenqi.view.register;

import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 提交按钮点击回调事件监听器
 */
class SubmitClickListener implements View.OnClickListener {

	final PutChangeNumberActivity activity;
	
	/**验证码*/
	private String verificationCode;

	SubmitClickListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.codeInput.getText().toString()
				.trim())) {
			// While canSendCode is true the code field holds the login password, so the
			// empty-field toast asks for the password instead of an SMS code.
			if (activity.canSendCode) {
				DialogUtil.showToast("请输入登录密码");
			} else {
				DialogUtil.showToast("请输入短信验证码");
			}
		} else {
			activity.dialog = DialogUtil.showLoadingDialog(activity,
					"请稍等...");
			activity.handler.sendEmptyMessageDelayed(
					activity.MSG_TIMEOUT, 20000);
			if (activity.canSendCode) {
				HttpParams params = new HttpParams();
				activity.username = activity.phoneInput.getText()
						.toString().trim();
				activity.confirmCode = activity.codeInput.getText().toString().trim();
				
				params.add("cur_phone",  activity.username);
				params.add("password", activity.confirmCode);
				
				activity.sendPostRequest(activity.verifyPwdUrl,
						params, activity.verifyListener);
				
			} else {
				HttpParams params = new HttpParams();
				activity.phoneNumber = activity.phoneInput.getText()
						.toString().trim();
				verificationCode = activity.codeInput.getText()
						.toString();
				
				// cur_phone and password reuse the values saved in the first step, so that step
				// must have run earlier on the same activity.
				params.add("cur_phone",activity.username);
				params.add("password", activity.confirmCode);
				params.add("new_phone", activity.phoneNumber);
				params.add("new_code", verificationCode);
				params.add("new_type", "1");
				
				activity.sendPostRequest(activity.changePhoneUrl,
						params, activity.changeListener);
				activity.keyboardUtil.hideKeyboard();
			}
		}
	}

}
