/*
 * Response handler for the transfer detail screen. It dismisses any dialog held in the shared
 * field, logs the raw response and calls checkAccountStatus on code 0. Code -2 puts a login dialog
 * in the dialog field.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONObject;

class TransDetailResponseListener implements Response.Listener {

    final TransDetailActivity activity;

    TransDetailResponseListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        // Any exception, including a missing or non-integer code, is only printed, and non-zero
        // codes other than -2 produce no message.
        try {
                if (activity.dialog != null)
                    activity.dialog.dismiss();
            LogUtil.log("response:" + response.toString());

            if (response.getInt("code") == 0) {
                activity.checkAccountStatus();
            } else {
                if (response.getInt("code") == -2) {
                    activity.dialog = DialogUtil.showLoginDialog(activity);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
