/*
 * Validates the SMS code, then posts the bind-card request with the stored card number, bank id
 * and code. The reply goes to the activity's bindListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 提交验证码绑卡的点击监听
 */
class LianDongBindClickListener implements View.OnClickListener {

    final LianDongActivity activity;

    LianDongBindClickListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 验证码
        String verifyCode = activity.verifyCodeEdit.getText().toString();
        // Codes shorter than four characters are rejected locally. For example, 123 shows the
        // incorrect-code toast and sends nothing.
        if (TextUtils.isEmpty(verifyCode)) {
            DialogUtil.showToast("请输入短信验证码");
        } else if (verifyCode.length() < 4) {
            DialogUtil.showToast("验证码输入不正确");
        } else {
            activity.dialog = DialogUtil.showLoadingDialog((Context) activity, "正在绑卡...");
            // A 35-second MSG_TIMEOUT is queued before sending. The bind response listener removes
            // it when a reply arrives while the dialog is showing.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000L);
            // 上传绑卡信息
            activity.numberKeyboard.hideKeyboard();
            HttpParams requestParams = new HttpParams();
            requestParams.add("bank_card", activity.cardNumber);
            requestParams.add("bank_id", activity.bankId);
            requestParams.add("captcha", verifyCode);
            // The phone-submit step uses the same bindCardUrl; this request carries captcha where
            // that one carries stay_phone.
            requestParams.add("isnew", "1");
            activity.sendPostRequest(activity.bindCardUrl, requestParams, activity.bindListener);
        }
    }
}
