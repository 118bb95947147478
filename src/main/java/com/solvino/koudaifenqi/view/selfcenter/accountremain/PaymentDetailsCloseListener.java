/*
 * Close button handler for the payment details screen; a click finishes the activity, the same as
 * the back handler.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class PaymentDetailsCloseListener implements View.OnClickListener {

    final PaymentDetailsActivity activity;

    PaymentDetailsCloseListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
