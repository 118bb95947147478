/*
 * Checks the two trading-password entries when the complete button is pressed. If they pass, it
 * shows a loading dialog, schedules a 35 s timeout and posts the password to setPwdUrl, and
 * identityTouchListener handles the reply.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.Context;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class SetPasswordClickListener implements View.OnClickListener {
    final SetTradPwdActivity activity;

    SetPasswordClickListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void onClick(View view) {
        String password = this.activity.passwordEditText.getText().toString();
        String confirmation = this.activity.confirmEditText.getText().toString();
        // Only a minimum of 6 characters and equality are checked. "12345" gets the length toast,
        // "123456" against "123457" gets the mismatch toast, and "123456" typed twice is sent.
        if (this.activity.passwordEditText.getText().length() < 6) {
            DialogUtil.showToast("交易密码需由6位的数字组成");
        } else if (password.equals(confirmation)) {
            this.activity.dialog = DialogUtil.showLoadingDialog((Context) this.activity, "正在设置...");
            this.activity.handler.sendEmptyMessageDelayed(this.activity.MSG_TIMEOUT, 35000L);
            HttpParams httpParams = new HttpParams();
            httpParams.add("password", this.activity.passwordEditText.getText().toString());
            this.activity.sendPostRequest(this.activity.setPwdUrl, httpParams, this.activity.identityTouchListener);
        } else {
            DialogUtil.showToast("两次输入的密码不一致");
        }
    }
}
