/*
 * Cancel button of SmsCodeDialog. It calls the callback's onCancel when a callback is set and
 * stops watching incoming SMS. The dialog window itself is not dismissed here.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

class SmsCodeCancelClickListener implements android.view.View.OnClickListener {

    SmsCodeCancelClickListener(SmsCodeDialog smscodedialog) {
        owner = smscodedialog;
    }

    @Override
    public void onClick(View view) {
        if (owner.callback != null)
            owner.callback.onCancel();
        KDLCApplication.instance.getContentResolver().unregisterContentObserver(owner.smsObserver);
    }

    final SmsCodeDialog owner;
}
