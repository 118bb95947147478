/*
 * Requests a new SMS code for activity.phone. It shows a loading dialog and schedules MSG_TIMEOUT
 * on the activity's handler 20 s (20000 ms) later before sending the POST, and the reply goes to
 * activity.sendCodeListener.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * "重新发送": asks for a new SMS code for the phone being registered; SendCodeResponseListener
 * restarts the countdown.
 */
class ResendCodeClickListener implements View.OnClickListener {

    private final RegisterPasswordActivity activity;

    ResendCodeClickListener(RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog = DialogUtil.showLoadingDialog(activity, "发送验证码...");
        activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
        HttpParams params = new HttpParams();
        params.add("phone", activity.phone);
        activity.sendPostRequest(activity.sendCodeUrl, params, activity.sendCodeListener);
    }
}
