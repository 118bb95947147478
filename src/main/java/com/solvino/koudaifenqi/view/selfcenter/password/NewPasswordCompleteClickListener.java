/*
 * Validates the two new-password fields against the rule for the chosen password kind, then posts
 * the phone, the verified code and the new password. NewPasswordResponseListener handles the
 * reply.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * "完成" of NewPasswordActvity: checks the two entries, then sends the new password with the
 * phone and the verified SMS code.
 */
class NewPasswordCompleteClickListener implements View.OnClickListener {
    final NewPasswordActvity activity;

    NewPasswordCompleteClickListener(NewPasswordActvity newPasswordActvity) {
        this.activity = newPasswordActvity;
    }

    @Override
    public void onClick(View view) {
        String password = activity.newPwdEdit.getText().toString();
        String confirm = activity.confirmPwdEdit.getText().toString();
        // The ternary binds more loosely than ||, so the whole length test is its else branch. A
        // pay password needs exactly six digits, while a login password fails at length 5 or 17.
        if (activity.payPassword ? !password.matches("\\d{6}") : password.length() < 6 || password.length() > 16) {
            DialogUtil.showToast(activity.payPassword ? "交易密码需由6位的数字组成" : "登录密码需由6~16字符组成");
        } else if (!password.equals(confirm)) {
            DialogUtil.showToast("两次输入的密码不一致");
        } else {
            activity.dialog = DialogUtil.showLoadingDialog(activity, "正在提交...");
            // The response listener removes this timeout once an answer arrives.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
            HttpParams params = new HttpParams();
            params.add("phone", activity.phone);
            params.add("code", activity.code);
            params.add("password", password);
            activity.sendPostRequest(activity.url, params, activity.responseListener);
        }
    }
}
