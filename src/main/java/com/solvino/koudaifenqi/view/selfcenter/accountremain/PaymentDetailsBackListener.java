/*
 * Back button handler for the payment details screen; a click finishes the activity, the same as
 * PaymentDetailsCloseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class PaymentDetailsBackListener implements View.OnClickListener {

    final PaymentDetailsActivity activity;

    PaymentDetailsBackListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
