/*
 * Checks the registration form and, if every check passes, shows a loading dialog, schedules
 * MSG_TIMEOUT and posts phone, code and password to registerUrl. The checks run in a fixed order
 * and stop at the first failure with a toast.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 注册提交点击监听事件
 *
 */
final class RegisterPasswordSubmitClick implements View.OnClickListener {

    final RegisterPasswordActivity activity;

    RegisterPasswordSubmitClick(
            RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String code = activity.codeEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            DialogUtil.showToast("请输入短信验证码");
            return;
        }
        // Lengths count the raw field text, while the emptiness checks above use trimmed text; a
        // six-digit code passes, a five-digit one shows this toast.
        if (activity.codeEdit.getText().length() < 6) {
            DialogUtil.showToast("验证码输入不正确");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            DialogUtil.showToast("请输入登录密码");
            return;
        }
        // Accepted lengths are 6 to 16 inclusive: 5 or 17 characters fail, while 6 and 16 pass.
        if (activity.passwordEdit.getText().length() < 6 || activity.passwordEdit.getText().length() > 16) {
            DialogUtil.showToast("登录密码需由6~16字符组成");
            return;
        }
        if (!activity.agreeProtocol) {
            DialogUtil.showToast("您还未同意使用协议");
            return;
        }
        // The dialog and timeout are set up before the request goes out, so both already exist
        // when a reply comes back.
        activity.dialog = DialogUtil.showLoadingDialog((Context) activity, "正在注册...");
        activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
        HttpParams params = new HttpParams();
        params.add("phone", activity.phone);
        params.add("code", activity.codeEdit.getText().toString());
        params.add("password", activity.passwordEdit.getText().toString());
        activity.sendPostRequest(activity.registerUrl, params, activity.responseListener);
    }

}
