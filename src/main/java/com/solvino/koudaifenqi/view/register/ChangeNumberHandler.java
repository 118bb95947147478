/*
 * Processes messages for PutChangeNumberActivity. Message 1 drives the get-code button countdown
 * one second at a time, message 2 reports a network error, and message 10 copies the code read by
 * the SMS observer into the code field.
 */
package com.solvino.koudaifenqi.view.register;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 消息处理
 */
class ChangeNumberHandler extends Handler {
	
	final PutChangeNumberActivity activity;
	
	ChangeNumberHandler(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// While countdown is positive, the button shows the seconds left and the next tick is
			// queued 1000 ms later. For example, 3 shows "3秒", then 2 and 1, and at 0 the else
			// branch calls startCountdown(false).
			if (activity.countdown > 0) {
				activity.getCodeButton.setText(activity.countdown
						+ "秒");
				activity.smsHandler.sendEmptyMessageDelayed(1,
						1000);
				activity.countdown--;
			} else if (activity.countdown == -1) {
				activity.getCodeButton.setText("获取验证码");
				activity.getCodeButton.setEnabled(true);
			} else {
				activity.startCountdown(false);
			}
			break;
		case 2:
			activity.dialog.cancel();
			DialogUtil.showToast("网络连接错误,请检查后重试");
			break;
		case 10:
			activity.codeInput.setText(activity.smsObserver.code);
			activity.codeInput.setSelection(activity.smsObserver.code
					.length());
			break;
		}
	}

}
