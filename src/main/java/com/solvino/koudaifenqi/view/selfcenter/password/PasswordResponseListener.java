/*
 * Handles the mission-data reply for SetTradPwdActivity. It closes the loading dialog and cancels
 * its pending timeout, then fills the award popup when code is 0 and otherwise shows the server
 * message in an error dialog. A missing or non-integer code is only logged.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordResponseListener implements Response.Listener<JSONObject> {
    final SetTradPwdActivity activity;

    PasswordResponseListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        handleResponse(jSONObject);
    }

    public void handleResponse(JSONObject jSONObject) {
        if (this.activity.dialog != null) {
            this.activity.dialog.dismiss();
            // The timeout is removed only when a dialog exists, and MissionPopupItemListener sets
            // one before sending.
            this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
        }
        try {
            if (jSONObject.getInt("code") == 0) {
                this.activity.awardPopup.bindAwards(jSONObject);
                return;
            }
            SetTradPwdActivity setTradPwdActivity = this.activity;
            SetTradPwdActivity setTradPwdActivity2 = this.activity;
            // The error dialog reuses the dialog field, so ErrorDialogClickListener can find and
            // dismiss it.
            setTradPwdActivity.dialog = DialogUtil.showMessageDialog(setTradPwdActivity2, new ErrorDialogClickListener(this), jSONObject.optString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
