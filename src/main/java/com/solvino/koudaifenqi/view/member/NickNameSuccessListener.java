/*
 * Button listener for the nickname-success confirm dialog; it finishes ModifyNickNameActivity
 * through the task's upload callback.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class NickNameSuccessListener implements View.OnClickListener {
	final NickNameResponseTask responseTask;

	NickNameSuccessListener(final NickNameResponseTask responseTask) {
		this.responseTask = responseTask;
	}

	@Override
	public void onClick(View v) {
		responseTask.uploadCallback.activity.finish();
	}

}
