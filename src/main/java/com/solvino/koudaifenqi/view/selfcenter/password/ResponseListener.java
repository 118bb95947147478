/*
 * Handles the server's reply to a pay-password change, after first closing the loading dialog and
 * cancelling the pending timeout.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * Reply to the pay-password change: success closes the screen, a refusal shows its message.
 */
class ResponseListener implements Response.Listener<JSONObject> {
    final ModifyPasswordTradingActivity activity;

    ResponseListener(ModifyPasswordTradingActivity modifyPasswordTradingActivity) {
        this.activity = modifyPasswordTradingActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity.dialog != null) {
            activity.dialog.cancel();
        }
        // This stops MSG_TIMEOUT, armed by CompleteClickListener, from firing after the answer.
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        // A missing code defaults to -1, so it counts as a refusal and the server's message is
        // shown.
        if (response.optInt("code", -1) == 0) {
            DialogUtil.showToast("交易密码修改成功");
            activity.finish();
        } else {
            DialogUtil.showMessageDialog(activity, response.optString("message"));
        }
    }
}
