/*
 * Receives the nickname upload result from FileUploader. If the loading dialog is still showing,
 * it closes it and removes the timeout. It then posts NickNameResponseTask to the activity handler
 * for responseCode 1, or NickNameConnectErrorTask for any other code.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.util.FileUploader;

class NickNameUploadCallback implements FileUploader.UploadListener {
	final ModifyNickNameActivity activity;

	NickNameUploadCallback(final ModifyNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUploadDone(int responseCode, String message) {
		if (this.activity.dialog.isShowing()) {
			this.activity.dialog.dismiss();
			this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
		}
		if (responseCode == 1) {
			this.activity.handler.post(new NickNameResponseTask(this, message));
		} else {
			this.activity.handler
					.post(new NickNameConnectErrorTask(this));
		}
	}

	@Override
	public void onUploadProcess(int uploadSize) {
		// Nothing to do.
	}

	@Override
	public void initUpload(int fileSize) {
		// Nothing to do.
	}
}
