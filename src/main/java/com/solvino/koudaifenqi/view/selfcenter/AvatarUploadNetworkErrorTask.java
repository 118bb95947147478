/*
 * Runs on activity.handler after a failed upload transfer: it closes the upload dialog, cancels
 * the pending MSG_UPLOAD_TIMEOUT message and shows a network-error toast.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.util.DialogUtil;

class AvatarUploadNetworkErrorTask implements Runnable {
    final AccountCenterUploadListener uploadListener;

    AvatarUploadNetworkErrorTask(AccountCenterUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public void run() {
        // dialog must already be set, as AvatarUploadProgressTask does. The toast shows even when
        // the dialog was already closed.
        if (uploadListener.activity.dialog.isShowing()) {
            uploadListener.activity.dialog.dismiss();
            uploadListener.activity.handler.removeMessages(uploadListener.activity.MSG_UPLOAD_TIMEOUT);
        }

        DialogUtil.showToast("网络出错，请稍后重试");
    }
}
