/*
 * Handles the server reply that loads the roll-out screen: it fills in the available amount and
 * notice, or shows a login prompt or an error view.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class KdbRollOutInfoResponseListener implements Response.Listener<JSONObject> {
    final KdbRollOutAccountActivity activity;
    KdbRollOutInfoResponseListener(KdbRollOutAccountActivity activity){this.activity=activity;}
    @Override
    public void onResponse(JSONObject response) {
        handleRollOutInfo(response);
    }
    public void handleRollOutInfo(JSONObject json) {
            try {
                // Code 0 is success, -2 opens the login dialog, and any other code shows the error
                // view.
                if (json.getInt("code") == 0) {
                    activity.transferAccountText.requestFocus();
                    activity.numberKeyboard.showKeyboard();

                    // The formatted result is both displayed and parsed into availableMoney, so
                    // the upper limit in the confirm check equals the amount shown on screen.
                    activity.infoTransAccount.setText(CommonUtils.formatMoney(json.getString("result")));
                    activity.availableMoney=Double.parseDouble(CommonUtils.formatMoney(json.getString("result")));
                    activity.netText.setText(json.getString("notice"));

                    activity.showContent();
                } else if (json.getInt("code") == -2) {
                    activity.dialog = DialogUtil.showLoginDialog(activity);
                } else {
                    // Skipped while the activity is finishing, so no error view is shown on a
                    // screen that is closing.
                    if (!(CommonUtils.isFinishing(activity.currentActivity))) {
                        activity.showErrReq();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (!(CommonUtils.isFinishing(activity.currentActivity))) {
                    activity.showErrReq();
                }
            }
        }

}
