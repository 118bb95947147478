/*
 * On save, hides the keyboard and shows a loading dialog kept in activity.dialog. It schedules
 * MSG_TIMEOUT 20 seconds ahead and posts NickNameUploadTask. NickNameUploadCallback removes that
 * timeout when the upload finishes.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Context;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class NickNameSubmitListener implements View.OnClickListener {
	final ModifyNickNameActivity activity;

	NickNameSubmitListener(final ModifyNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CommonUtils.hideSoftInput(activity);
		this.activity.dialog = DialogUtil.showLoadingDialog((Context) activity);
		this.activity.handler
				.sendEmptyMessageDelayed(
						this.activity.MSG_TIMEOUT,
						20000L);
		this.activity.handler.post(new NickNameUploadTask(this));
	}

}
