/*
 * Handles a JSON reply for TrustDetailActivity. After logging the JSON, it cancels the activity's
 * dialog, clears the pending MSG_TIMEOUT message, and then branches on "code". Code "0" opens
 * TrustInvestSuccess with project_name, tips and appoint_time and finishes the detail screen. Code
 * "-2" shows the login dialog, and any other code shows "message" or a fixed fallback text.
 */
package com.solvino.koudaifenqi.view.product;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONObject;

class TrustSubscribeResponseListener implements Response.Listener<JSONObject> {
    final TrustDetailActivity activity;

    TrustSubscribeResponseListener(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void onResponse(JSONObject jsonObject) {
        handleSubscribeResponse(jsonObject);
    }

    public void handleSubscribeResponse(JSONObject jsonObject) {
        LogUtil.log(jsonObject.toString());
        if (this.activity.dialog != null) this.activity.dialog.cancel();
        // Removing MSG_TIMEOUT keeps a queued timeout message from firing after the reply has
        // arrived.
        if (this.activity.handler != null)
            this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
        String code = jsonObject.optString("code");
        String tips = jsonObject.optString("tips");
        if ("0".equals(code)) {
            Intent intent = new Intent(this.activity, TrustInvestSuccess.class);
            intent.putExtra("productName", jsonObject.optString("project_name"));
            intent.putExtra("tips", tips);
            intent.putExtra("time", jsonObject.optString("appoint_time"));
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // The login case returns early, so activity.dialog holds the login dialog rather than
            // a message dialog.
            if ("-2".equals(code)) {
                this.activity.dialog = DialogUtil.showLoginDialog(this.activity);
                return;
            }
            this.activity.dialog = DialogUtil.showMessageDialog((Activity) this.activity, CommonUtils.orDefault(jsonObject.optString("message"), "\u9884\u7ea6\u5931\u8d25\uff01"));
        }
    }
}
