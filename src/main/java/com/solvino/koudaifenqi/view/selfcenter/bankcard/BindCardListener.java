/*
 * Handles the server reply to a bind request: it closes the loading dialog and branches on "code".
 * 0 records success in app storage, -2 asks the user to log in, 2000 hands "payParams" to the
 * payment SDK, and any other code shows the server's "message".
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardListener implements Response.Listener {

    final UserBankCardInfoActivity activity;

    BindCardListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleBindResult((JSONObject) response);
    }

    public void handleBindResult(JSONObject j) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.cancel();
            // The timeout is cancelled only when the dialog was still showing, so a reply that
            // arrives after the dialog closed leaves any pending timeout queued.
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
        }
        try {
            if (j.getInt("code") == 0) {
                DialogUtil.showToast("银行卡绑定成功");
                // Sets card_bind_status and selfCenterForceRefresh to "1" in app-wide string
                // storage for other screens that read these keys.
                KDLCApplication.instance.putString("card_bind_status", "1");
                KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
            } else if (j.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else if (j.getInt("code") == 2000) {
                // Kept on the activity, then passed to pay() with uiHandler and request code 1,
                // the same what value that PayResultHandler switches on.
                activity.orderJson = j.getString("payParams");
                MobileSecurePayer msp = new MobileSecurePayer();
                boolean bRet = msp.pay(activity.orderJson, activity.uiHandler, 1, activity,
                        false);
                LogUtil.log("bRet:" + bRet);
            } else {

                DialogUtil.showMessageDialog(activity, j.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DialogUtil.showToast("");
        }
    }
}
