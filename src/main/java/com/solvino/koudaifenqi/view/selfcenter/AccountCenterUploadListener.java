/*
 * Bridges FileUploader's avatar-upload callbacks to AccountCenterActivity. Each event becomes a
 * Runnable posted to activity.handler, so dialogs and views are touched on that handler's thread.
 * initUpload shows the progress dialog, and onUploadDone picks the success, parse-error or
 * network-error task.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import org.json.JSONException;
import org.json.JSONObject;

import com.solvino.koudaifenqi.util.FileUploader;

class AccountCenterUploadListener implements FileUploader.UploadListener {
    final AccountCenterActivity activity;

    AccountCenterUploadListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initUpload(int fileSize) {
        this.activity.handler.post(new AvatarUploadProgressTask(this));
    }

    /**
     * Progress reports are ignored; only the start and the finish of an upload change the UI.
     */
    @Override
    public void onUploadProcess(int uploadSize) {
    }

    @Override
    public void onUploadDone(int responseCode, String result) {
        // responseCode 1 is the only code treated as a completed transfer. The JSON body then
        // carries its own success flag and message.
        if (responseCode == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String err_msg = jsonObject.optString("err_msg");
                boolean flag = jsonObject.optBoolean("success");
                this.activity.handler.post(new AvatarUploadSuccessTask(this, flag, err_msg));
            } catch (JSONException e) {
                // A body that is not valid JSON gets its own task, separate from a failed
                // transfer.
                this.activity.handler.post(new AvatarUploadParseErrorTask(this));
            }
        } else {
            this.activity.handler.post(new AvatarUploadNetworkErrorTask(this));
        }

    }
}
