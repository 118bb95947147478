/*
 * Handles the reply to a start action: the message is shown in a dialog for any code, and code 0
 * also switches to the dialog view, clears awaitingLogin and fetches the remaining times.
 */
package com.solvino.koudaifenqi.view.shake;

import android.app.Activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.solvino.koudaifenqi.util.DialogUtil;

class ShakeStartResponseListener implements Response.Listener<JSONObject> {
    final ShakeActivity activity;

    ShakeStartResponseListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onResponse(JSONObject response) {
        handleStartResponse(response);
    }


    public void handleStartResponse(JSONObject result) {
        try {
            if (result.getInt("code") == 0) {
                DialogUtil.showMessageDialog(activity, result.optString("message"));
                this.activity.showDialogView();
                // awaitingLogin is cleared before the fetch because RemainTimesResponseListener
                // skips handleRemainTimesResult while it is set; a failed fetch goes to
                // ShakeStartErrorListener.
                this.activity.awaitingLogin = false;
                this.activity.sendGetRequest(this.activity.remainTimesUrl, this.activity.remainTimesListener, new ShakeStartErrorListener(this), 5000);
            } else {
                DialogUtil.showMessageDialog((Activity) this.activity, result.optString("message"));

            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
