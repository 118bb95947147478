/*
 * Handles the registration reply. Any loading or prompt dialog still open is closed and the
 * pending timeout removed. The server message is then shown, and on code 0 the login is saved
 * first.
 */
package com.solvino.koudaifenqi.view.register;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册结果返回监听事件
 *
 */
class RegisterResultResponseListener implements Response.Listener<JSONObject> {

    private final RegisterPasswordActivity activity;

    RegisterResultResponseListener(
            RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject data) {
        handleRegisterResponse(data);
    }

    public void handleRegisterResponse(
            JSONObject data) {
        try {
            // Each dialog is closed only if it has been assigned, since either may be null here.
            if (activity.dialog != null) {
                activity.dialog.dismiss();
                activity.dialog.cancel();
            }

            if (activity.promptDialog != null) {
                activity.promptDialog.dismiss();
                activity.promptDialog.cancel();
            }

            // Cleanup happens before the JSON is read, so a reply missing message or code still
            // closes the dialogs and removes the timeout; the error is then only printed and
            // nothing is shown.
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
            String message = data.getString("message");
            // Both outcomes show the server message; a success also keeps the new account's
            // login, so "确定" leads on logged in.
            if (data.getInt("code") == 0) {
                activity.saveLogin(data);
                activity.showMessage(message);
            } else {
                //弹出提示框
                activity.showMessage(message);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }
}
