/*
 * Click handler that closes the payment details filter popup when it is showing and does nothing
 * otherwise, so extra taps are harmless.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class PaymentDetailsPopupClickListener implements View.OnClickListener {

    final PaymentDetailsActivity activity;

    PaymentDetailsPopupClickListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.filterPopup.isShowing()) {
            activity.filterPopup.dismiss();
        }
    }
}
