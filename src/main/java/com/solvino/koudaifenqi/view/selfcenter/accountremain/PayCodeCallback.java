/*
 * SMS-code callback for the recharge dialog. Confirming stores the code on the activity and calls
 * requestCharge; cancelling closes the owning listener's payDialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.util.LogUtil;

class PayCodeCallback implements SmsCodeDialog.CodeCallback {
    final RechargeResponseListener owner;
    PayCodeCallback(RechargeResponseListener listener){
        this.owner = listener;
    }
    @Override
    public void onConfirm(String captchaCode){
        // Stored first, so the value is already set when requestCharge runs on the next line.
        owner.activity.captchaCode = captchaCode;
        LogUtil.log("获取到code");
        owner.activity.requestCharge();
    }
    @Override
    public void onCancel(){
        owner.payDialog.dismiss();
        owner.payDialog.cancel();
    }
}
