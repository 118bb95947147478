package com.solvino.koudaifenqi.view.selfcenter.password;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * Reply to the password reset: on success the screen closes (the login screen below takes the
 * new password), otherwise the server's message is shown.
 */
class NewPasswordResponseListener implements Response.Listener<JSONObject> {
    final NewPasswordActvity activity;

    NewPasswordResponseListener(NewPasswordActvity newPasswordActvity) {
        this.activity = newPasswordActvity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity.dialog != null) {
            activity.dialog.cancel();
        }
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        if (response.optInt("code", -1) == 0) {
            DialogUtil.showToast("密码设置成功");
            if (activity.payPassword) {
                // The screens waiting on the pay password (its change, identity check) hear it.
                activity.sendBroadcast(new android.content.Intent("pay_password_setted"));
            }
            activity.finish();
        } else {
            DialogUtil.showMessageDialog(activity, response.optString("message"));
        }
    }
}
