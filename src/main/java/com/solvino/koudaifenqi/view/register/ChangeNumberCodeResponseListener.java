/*
 * Handles the reply to the SMS code request on PutChangeNumberActivity. It closes the loading
 * dialog, starts the button countdown and clears the timeout. Code 0 focuses the code field and
 * registers the SMS observer, code 1001 offers to log in, and any other code shows the server
 * message.
 */
package com.solvino.koudaifenqi.view.register;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * 获取验证码请求响应回调
 */
class ChangeNumberCodeResponseListener implements Response.Listener<JSONObject> {
	
	final PutChangeNumberActivity activity;

	ChangeNumberCodeResponseListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleSendCodeResponse(response);
	}

	 /**
     * 处理返回请求
     */
	public void handleSendCodeResponse(JSONObject response) {
		// Any exception, including a missing code or a null dialog, is only logged.
		try {
			activity.dialog.cancel();
			activity.startCountdown(true);
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
			if (response.getInt("code") == 0) {
				DialogUtil.showToast("验证码已发送");
				activity.codeInput.requestFocus();
				activity.registerSmsObserver();
			} else if (response.getInt("code") == 1001) {
				activity.dialog = DialogUtil.showConfirmDialog(activity,
						true, activity.confirmClickListener,
						"该手机号已被注册，立即登录？");
				// Setting countdown to -1 makes the next tick in ChangeNumberHandler restore the
				// button's idle text and enable it, which ends the countdown just started.
				activity.countdown = -1;
			} else {
				DialogUtil.showMessageDialog(activity, response.getString("message"));
				activity.countdown = -1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
