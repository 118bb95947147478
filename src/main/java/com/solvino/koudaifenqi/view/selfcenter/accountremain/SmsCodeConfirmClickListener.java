/*
 * Confirm button of SmsCodeDialog. When the code input holds non-empty text, it passes that text
 * to the callback's onConfirm and unregisters the SMS observer. With empty input the click does
 * nothing, so SMS watching continues.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

class SmsCodeConfirmClickListener implements android.view.View.OnClickListener {

    SmsCodeConfirmClickListener(SmsCodeDialog smscodedialog) {
        owner = smscodedialog;
    }

    @Override
    public void onClick(View view) {
        if (owner.codeInput.getText() != null && !CommonUtils.isEmpty(owner.codeInput.getText().toString())) {
            if (owner.callback != null)
                owner.callback.onConfirm(owner.codeInput.getText().toString());
            KDLCApplication.instance.getContentResolver().unregisterContentObserver(owner.smsObserver);
        }
    }

    final SmsCodeDialog owner;
}
