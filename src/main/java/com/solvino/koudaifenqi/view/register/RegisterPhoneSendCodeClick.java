/*
 * Reads and trims the phone field and keeps it in activity.phone for the reply handler. The code
 * request is sent only when CommonUtils.isMobileNumber accepts the number; an empty or rejected
 * number just shows a toast.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 注册手机号发送验证码点击事件
 */
final class RegisterPhoneSendCodeClick implements View.OnClickListener {

    private final RegisterPhoneActivity activity;

    RegisterPhoneSendCodeClick(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trimmed value is stored before the checks below, so activity.phone holds the last
        // attempt even when it fails them.
        activity.phone = activity.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(activity.phone)) {
            DialogUtil.showToast("手机号码不能为空");
        } else if (CommonUtils.isMobileNumber(activity.phone)) {
            activity.dialog = DialogUtil.showLoadingDialog((Context) activity, "请稍后...");
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
            HttpParams params = new HttpParams();
            params.add("phone", activity.phone);
            activity.sendPostRequest(activity.sendCodeUrl, params, activity.responseListener);
            // The custom keyboard is hidden only on the sending path.
            activity.keyboardView.hideKeyboard();
        } else {
            DialogUtil.showToast("手机号码输入不正确");
        }
    }
}
