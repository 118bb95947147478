/*
 * Retry handler for the bill screen: it switches the activity to its loading state, then requests
 * the bills again.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class AccountBillReloadClickListener implements View.OnClickListener {
    final AccountBillActivity activity;

    AccountBillReloadClickListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingState();
        activity.loadBills();
    }
}
