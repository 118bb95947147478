/*
 * Handles the reply to a code request. It cancels the loading dialog and the pending timeout. On
 * code 0 it calls startCountdown and toasts that the code was sent, and on any other code it shows
 * the server message.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class SendCodeResponseListener implements Response.Listener<JSONObject> {
    final BackPasswordActivity activity;

    SendCodeResponseListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        handleResponse(jSONObject);
    }

    public void handleResponse(JSONObject jSONObject) {
        // One catch covers every step, so an exception anywhere, such as a missing code key, skips
        // the remaining steps and is only logged.
        try {
            this.activity.dialog.cancel();
            this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
            if (jSONObject.getInt("code") == 0) {
                BackPasswordActivity.startCountdown(this.activity, true);
                DialogUtil.showToast("验证码已发送");
            } else {
                DialogUtil.showMessageDialog((Activity) this.activity, jSONObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
