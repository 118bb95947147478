/*
 * Click listener for the close icon of SmsCodeDialog; it empties the code input field and leaves
 * the dialog open.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class ClearCodeClickListener implements android.view.View.OnClickListener {

    ClearCodeClickListener(SmsCodeDialog smscodedialog) {
        owner = smscodedialog;
    }

    @Override
    public void onClick(View view) {
        owner.codeInput.setText("");
    }

    final SmsCodeDialog owner;
}
