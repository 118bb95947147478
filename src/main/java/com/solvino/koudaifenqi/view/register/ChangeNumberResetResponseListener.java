/*
 * Handles the reply to the first step of the number change, after which the same
 * PutChangeNumberActivity form is reused for the new number. Code 0 clears and relabels the
 * fields, moves the custom keyboard to the phone field and shows the get-code button. Code 1001
 * offers to log in, and other codes show the server message.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求回调监听器，成功后切换为输入新手机号
 */
class ChangeNumberResetResponseListener implements Response.Listener<JSONObject> {
	
	final PutChangeNumberActivity activity;

	ChangeNumberResetResponseListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResetResponse(response);
	}

	/**
	 * 处理返回响应
	 */
	public void handleResetResponse(JSONObject response) {
		try {
			activity.dialog.cancel();
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
			if (response.getInt("code") == 0) {
				// canSendCode false marks the second step: ChangeNumberTouchListener and
				// SubmitClickListener then treat the code field as an SMS code rather than the
				// login password.
				activity.canSendCode = false;
				activity.phoneInput.setText("");
				activity.codeInput.setText("");
				activity.noticeText.setText("请输入您的新手机号");
				activity.phoneInput.requestFocus();
				// The system soft input is hidden before the custom keyboard is shown, so the two
				// keyboards are not open at once.
				CommonUtils.hideSoftInput(activity);
				activity.keyboardUtil.showKeyboard();
				activity.keyboardUtil.setRelatedEt(activity.phoneInput);
				activity.phoneInput.setHint("请输入新手机号");
				activity.smsNoticeText.setText("请输入校验码");
				// -1 means no countdown is running, so a later tick in ChangeNumberHandler resets
				// the button instead of counting down.
				activity.countdown = -1;
				activity.getCodeButton.setVisibility(View.VISIBLE);
				activity.codeInput.setHint("请输入短信验证码");
			} else if (response.getInt("code") == 1001) {
				activity.dialog = DialogUtil.showConfirmDialog(activity,
						true, activity.confirmClickListener,
						"该手机号已被注册，立即登录？");
			} else {
				DialogUtil.showMessageDialog(activity, response.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
