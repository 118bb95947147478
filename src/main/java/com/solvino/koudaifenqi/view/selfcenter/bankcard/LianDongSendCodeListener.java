/*
 * Validates the reserved phone number, then posts it with the card number and bank id to
 * bindCardUrl. This starts the first bind step, and its reply is handled by bindListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 提交预留手机号的点击监听
 */
class LianDongSendCodeListener implements View.OnClickListener {

    final LianDongActivity activity;

    LianDongSendCodeListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 手机号码
        activity.verifyToken = activity.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(activity.verifyToken)) {
            DialogUtil.showToast("手机号码不能为空");
        } else if (!CommonUtils.isMobileNumber(activity.verifyToken)) {
            DialogUtil.showToast("请输入正确手机号码");
        } else {
            activity.dialog = DialogUtil.showLoadingDialog((Context) activity, "正在提交...");
            // The 35-second timeout is queued before sending; bindListener removes it when a reply
            // arrives while the dialog is showing.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000L);
            HttpParams requestParams = new HttpParams();
            requestParams.add("bank_card", activity.cardNumber);
            requestParams.add("bank_id", activity.bankId);
            requestParams.add("stay_phone", activity.verifyToken);
            // stay_phone rather than captcha distinguishes this phone step on the shared
            // bindCardUrl.
            requestParams.add("isnew", "1");
            activity.sendPostRequest(activity.bindCardUrl, requestParams, activity.bindListener);
        }
    }
}
