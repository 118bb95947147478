/*
 * Handles the server's reply to a login-password change, after first closing the loading dialog
 * and the pending timeout.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * Reply to the login-password change: success closes the screen, a refusal shows its message.
 */
class ModifyPasswordResponseListener implements Response.Listener<JSONObject> {
    final ModifyPasswordActivity activity;

    ModifyPasswordResponseListener(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity.dialog != null) {
            activity.dialog.cancel();
        }
        // Without this, MSG_TIMEOUT would still fire 20 s after sending, even though the answer
        // has arrived.
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        // A reply with no code reads as -1, so it is treated as a refusal.
        if (response.optInt("code", -1) == 0) {
            DialogUtil.showToast("登录密码修改成功");
            activity.finish();
        } else {
            DialogUtil.showMessageDialog(activity, response.optString("message"));
        }
    }
}
