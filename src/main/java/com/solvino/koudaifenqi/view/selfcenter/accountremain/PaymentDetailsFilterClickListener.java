/*
 * Opens the filter popup anchored below the title bar and relabels the title's right button with
 * the collapse text while the popup is open.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class PaymentDetailsFilterClickListener implements View.OnClickListener {

    final PaymentDetailsActivity activity;

    PaymentDetailsFilterClickListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.titleView.setRightTextButton("收起");
        activity.filterPopup.showAsDropDown(activity.titleView);
    }
}
