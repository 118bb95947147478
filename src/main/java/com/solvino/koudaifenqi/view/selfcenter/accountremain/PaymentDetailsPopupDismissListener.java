/*
 * Runs whenever the filter popup closes and sets the title's right button back to the filter
 * label, undoing the collapse label set on opening.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.widget.PopupWindow;

class PaymentDetailsPopupDismissListener implements PopupWindow.OnDismissListener {

    final PaymentDetailsActivity activity;

    PaymentDetailsPopupDismissListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleView.setRightTextButton("筛选");
    }
}
