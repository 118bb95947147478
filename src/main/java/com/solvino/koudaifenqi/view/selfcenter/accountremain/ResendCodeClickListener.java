/*
 * Resend button of SmsCodeDialog. It disables the button, shows an in-progress label and posts the
 * amount to the dialog's url. The reply goes to ResendCodeResponseListener and network errors go
 * to the dialog's own onErrorResponse; both either restart the countdown or restore the button.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.LogUtil;

class ResendCodeClickListener implements android.view.View.OnClickListener {

    ResendCodeClickListener(SmsCodeDialog smscodedialog) {
        owner = smscodedialog;
    }

    @Override
    public void onClick(View view) {
        LogUtil.log("\u91CD\u65B0\u83B7\u53D6\u9A8C\u8BC1\u7801");
        owner.getCodeButton.setEnabled(false);
        owner.getCodeButton.setText("\u83B7\u53D6\u4E2D");
        HttpParams httpparams = new HttpParams();
        httpparams.add("amount", (new StringBuilder()).append("").append(owner.amount).toString());
        owner.postRequest(owner.url, httpparams, new ResendCodeResponseListener(this));
    }

    final SmsCodeDialog owner;
}
