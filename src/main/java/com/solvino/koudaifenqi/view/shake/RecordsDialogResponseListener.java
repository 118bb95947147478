/*
 * Receives a network JSON reply and, when its code is 0, shows the msg text in a message dialog
 * stored in the records activity's dialog field.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

import com.solvino.koudaifenqi.util.DialogUtil;

class RecordsDialogResponseListener implements Response.Listener<JSONObject> {
    final ShakeRecordsActivity activity;

    RecordsDialogResponseListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    public void onResponse(JSONObject response) {
        handleDialogResponse(response);
    }

    public void handleDialogResponse(JSONObject result) {
        try {
            // Any other code, or any exception while parsing, is silently ignored and leaves the
            // dialog field unchanged.
            if (result.getInt("code") == 0)
                this.activity.dialog = DialogUtil.showMessageDialog((Context) this.activity, result.getString("msg"));
        } catch (Exception e) {
        }
    }
}
