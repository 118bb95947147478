/*
 * Validates the phone field and requests an SMS code for it. An empty or malformed number only
 * shows a toast. A valid one is stored in activity.phoneNumber, a loading dialog appears, and a
 * type-2 request goes to getCodeUrl with a 20-second timeout queued.
 */
package com.solvino.koudaifenqi.view.register;

import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 发送验证码点击监听事件处理
 */
class SendCodeClickListener implements View.OnClickListener {
	
	final PutChangeNumberActivity activity;

	SendCodeClickListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.phoneInput.getText().toString()
				.trim())) {
			DialogUtil.showToast("手机号码不能为空");
		} else if (CommonUtils.isMobileNumber(activity.phoneInput.getText()
				.toString().trim())) {

			HttpParams params = new HttpParams();
			activity.dialog = DialogUtil.showLoadingDialog(activity,
					"发送验证码...");
			
			// The trimmed number is kept on the activity because LoginAlreadyClickListener reads
			// phoneNumber later.
			activity.phoneNumber = activity.phoneInput.getText().toString().trim();
			
			params.add("phone", activity.phoneNumber);
			params.add("type", "2");
			
			activity.sendPostRequest(activity.getCodeUrl, params,
					activity.getCodeListener);
			// The timeout is queued after sending; ChangeNumberCodeResponseListener removes it
			// when a reply arrives.
			activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT,
					 20000);
		} else {
			DialogUtil.showToast("手机号码输入不正确");
		}
	}

}
