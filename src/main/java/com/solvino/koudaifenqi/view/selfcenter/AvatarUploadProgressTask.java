/*
 * Shows the upload progress dialog on activity.handler. It creates the dialog with the uploading
 * text on first use and reuses the activity's dialog field afterwards.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.util.DialogUtil;

class AvatarUploadProgressTask implements Runnable {
    final AccountCenterUploadListener uploadListener;

    AvatarUploadProgressTask(AccountCenterUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public void run() {
        if (uploadListener.activity.dialog == null) {
            uploadListener.activity.dialog = DialogUtil.showLoadingDialog(uploadListener.activity,
                    "努力上传中...", false);
        }

        // Whatever dialog is already in the shared field is shown again rather than replaced.
        if (!uploadListener.activity.dialog.isShowing()) {
            uploadListener.activity.dialog.show();
        }

    }
}
