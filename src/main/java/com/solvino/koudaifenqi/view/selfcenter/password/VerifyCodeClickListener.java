/*
 * Checks that a code was requested and entered, then posts the phone, the code and type to
 * verifyUrl. VerifyCodeResponseListener handles the answer.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * "下一步" of BackPasswordActivity: has the server check the SMS code for the phone the code was
 * sent to.
 */
class VerifyCodeClickListener implements View.OnClickListener {
    final BackPasswordActivity activity;

    VerifyCodeClickListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        // The code is trimmed here, and the response listener trims the field the same way, so the
        // code sent on matches the one verified.
        String code = activity.codeEditText.getText().toString().trim();
        // An empty phoneNumber means no code has been requested yet.
        if (CommonUtils.isEmpty(activity.phoneNumber)) {
            DialogUtil.showToast("请先获取验证码");
        } else if (CommonUtils.isEmpty(code)) {
            DialogUtil.showToast("请输入短信验证码");
        } else {
            activity.dialog = DialogUtil.showLoadingDialog(activity, "请稍等...");
            // VerifyCodeResponseListener removes this timeout once an answer arrives.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
            HttpParams params = new HttpParams();
            params.add("phone", activity.phoneNumber);
            params.add("code", code);
            params.add("type", activity.type);
            activity.sendPostRequest(activity.verifyUrl, params, activity.verifyResponseListener);
        }
    }
}
