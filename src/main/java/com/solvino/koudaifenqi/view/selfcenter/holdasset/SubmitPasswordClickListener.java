/*
 * Submit handler on the transfer password screen: it shows a loading dialog, starts a 35-second
 * timeout and asks the activity to submit the transfer.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class SubmitPasswordClickListener implements View.OnClickListener
{
	final TransferPasswordActivity activity;

	SubmitPasswordClickListener(TransferPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 提交密码等信息
		activity.dialog = DialogUtil.showLoadingDialog(this.activity, "正在提交...");
		// The message with timeoutWhat fires after 35000 ms unless the transfer response listener
		// removes it when the reply arrives.
		activity.handler.sendEmptyMessageDelayed(activity.timeoutWhat, 35000L);
		activity.submitTransfer();
	}

}
