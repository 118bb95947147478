/*
 * Finishes a parsed upload reply on activity.handler. It closes the progress dialog and cancels
 * the upload timeout. On success it shows the local file at avatarPath in avatarView and sets
 * RESULT_OK with that path. The server message is toasted either way.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.solvino.koudaifenqi.util.DialogUtil;

class AvatarUploadSuccessTask implements Runnable {
    final AccountCenterUploadListener uploadListener;
    private final boolean success;
    private final String message;

    AvatarUploadSuccessTask(AccountCenterUploadListener uploadListener, boolean success, String message) {
        this.uploadListener = uploadListener;
        this.success = success;
        this.message = message;
    }

    @Override
    public void run() {
        if (uploadListener.activity.dialog.isShowing()) {
            uploadListener.activity.dialog.dismiss();
            uploadListener.activity.handler.removeMessages(uploadListener.activity.MSG_UPLOAD_TIMEOUT);
        }

        if (success) {
            uploadListener.activity.avatarView.setImageBitmap(BitmapFactory.decodeFile(uploadListener.activity.avatarPath));
            uploadListener.activity.avatarView.requestLayout();
            Intent intent = new Intent();
            intent.putExtra("avatar_path", uploadListener.activity.avatarPath);
            // -1 is Activity.RESULT_OK. The avatar_path extra carries the local file path back to
            // the launching screen.
            uploadListener.activity.setResult(-1, intent);
        }

        // message is the server's err_msg, which optString turns into an empty string when the key
        // is absent.
        DialogUtil.showToast(message);
    }
}
