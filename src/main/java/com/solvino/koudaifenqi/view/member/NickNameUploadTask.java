/*
 * Runnable that copies the nickname field into cachedNickName and sends it as nick_name. It first
 * registers the activity callback with FileUploader, then posts the form with the activity's
 * nickName and cookie values.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.FileUploader;

class NickNameUploadTask implements Runnable {
	final NickNameSubmitListener submitListener;

	NickNameUploadTask(final NickNameSubmitListener lisener) {
		this.submitListener = lisener;
	}

	@Override
	public void run() {
		HttpParams requestParams = new HttpParams();
		// NickNameResponseTask saves cachedNickName, so later edits to the field do not change the
		// stored name.
		submitListener.activity.cachedNickName = submitListener.activity.nickNameEdit
				.getText().toString();	
		requestParams.add("nick_name",
				submitListener.activity.cachedNickName);
		FileUploader.getInstance().setUploadListener(
				submitListener.activity.callback);
		FileUploader.getInstance().postFormAsync(
				submitListener.activity.nickName,
				submitListener.activity.cookie, requestParams);
	}
}
