/*
 * Runnable posted to the activity handler after a failed nickname upload; its only action is a
 * connection-error toast.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.util.DialogUtil;

class NickNameConnectErrorTask implements Runnable {
	final NickNameUploadCallback uploadCallback;

	NickNameConnectErrorTask(final NickNameUploadCallback uploadCallback) {
		this.uploadCallback = uploadCallback;
	}

	@Override
	public void run() {
		DialogUtil.showToast("连接出错，请稍后重试");
	}
}
