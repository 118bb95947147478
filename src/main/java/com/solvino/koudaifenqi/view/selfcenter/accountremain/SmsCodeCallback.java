/*
 * Receives the outcome of the SMS code dialog opened for reply code 2001. Both outcomes dismiss
 * and cancel that dialog. Confirming also stores the code in lastError and then clicks payButton
 * programmatically.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.util.LogUtil;

class SmsCodeCallback
    implements SmsCodeDialog.CodeCallback
{
    final ChargeOrderResponseListener parent;

    SmsCodeCallback(ChargeOrderResponseListener chargeorderresponselistener)
    {
        parent = chargeorderresponselistener;
    }

    @Override
    public void onCancel()
    {
        parent.activity.dialog.dismiss();
        parent.activity.dialog.cancel();
    }

    @Override
    public void onConfirm(String s)
    {
        parent.activity.dialog.dismiss();
        parent.activity.dialog.cancel();
        parent.activity.lastError = s;
        LogUtil.log("获取到code");
        // performClick runs the button's own listener straight away, so lastError must be assigned
        // before this call.
        parent.activity.payButton.performClick();
    }
}
