/*
 * Handles the reply to the roll-out request: on success it marks the self center for refresh and
 * moves to the success screen, and otherwise it shows a login or message dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class KdbRollOutSubmitResponseListener implements Response.Listener<JSONObject> {
    final KdbRollOutAccountActivity activity;

    KdbRollOutSubmitResponseListener(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleRollOutResult(response);

    }

    public void handleRollOutResult(JSONObject json) {

        // The loading dialog and pending timeout are cleared first, whatever the reply, so a late
        // timeout does not fire after a reply has arrived.
        activity.dialog.cancel();
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        try {
            if (json.getInt("code") == 0) {
                // Sets the application-wide "selfCenterAutoRefresh" flag to "1" so the self center
                // can reload its data once the user returns there.
                KDLCApplication.instance.putString("selfCenterAutoRefresh", "1");
                Intent goRollOutSuccess = new Intent();
                // The success page shows the amount that was submitted (rollOutInput), formatted as
                // money, not whatever the field holds now.
                goRollOutSuccess.putExtra("money", CommonUtils.formatMoneyText(activity.rollOutInput));
                goRollOutSuccess.setClass(activity, KdbRollOutSuccessActivity.class);
                activity.startActivity(goRollOutSuccess);
                // The roll-out screen is finished so Back from the success screen does not return
                // to the form.
                activity.finish();
            } else if (json.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                // Any code other than 0 or -2 shows the server's own "message" text.
                DialogUtil.showMessageDialog(activity, json.getString("message"));
            }
        } catch (JSONException e) {
            DialogUtil.showToast("");
            e.printStackTrace();
        }
    }
}
