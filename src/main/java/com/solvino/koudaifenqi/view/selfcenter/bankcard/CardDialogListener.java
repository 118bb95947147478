/*
 * Handles a server reply for MainCardActivity. Code 0 opens a confirm dialog showing the reply's
 * "msg", whose button runs UnbindConfirmClickListener and reaches the activity through this
 * listener. -2 opens the login dialog, and other codes show "message".
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CardDialogListener implements Response.Listener {

    final MainCardActivity activity;

    CardDialogListener(MainCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleBindResponse((JSONObject) response);
    }

    public void handleBindResponse(final JSONObject j) {
        try {
            // A missing or non-integer "code" throws JSONException, which is only logged, so no
            // dialog appears at all.
            if (j.getInt("code") == Integer.parseInt("0")) {
                activity.dialog = DialogUtil.showConfirmDialog(activity, new UnbindConfirmClickListener(this), j.optString("msg"));
            } else if (j.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                DialogUtil.showMessageDialog(activity, j.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
