package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * Reply to setting the pay password: on success the flag is stored, the screens waiting for it
 * hear "pay_password_setted", and the award popup opens (closing it ends the screen).
 */
class SetPasswordResponseListener implements Response.Listener<JSONObject> {
    final SetTradPwdActivity activity;

    SetPasswordResponseListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity.dialog != null) {
            activity.dialog.cancel();
        }
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        if (response.optInt("code", -1) == 0) {
            KDLCApplication.instance.putString("set_paypwd_status", "1");
            activity.sendBroadcast(new Intent("pay_password_setted"));
            DialogUtil.showToast("交易密码设置成功");
            activity.showAwardPopup();
        } else {
            DialogUtil.showMessageDialog(activity, response.optString("message"));
        }
    }
}
