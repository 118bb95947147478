/*
 * Retry handler for the withdraw screen's error view: it shows the loading state, then requests
 * the withdraw info again.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class WithdrawRetryListener implements View.OnClickListener {
    final WithdrawActivity activity;
    WithdrawRetryListener(WithdrawActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        activity.loadWithdrawInfo();
    }
}
