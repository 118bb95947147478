/*
 * Retry action for the account packet screen: it switches the displayed list with showList(2),
 * then starts a refresh on sharedList.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class AccountPacketRetryListener implements View.OnClickListener {
    final AccountPacketActivity activity;

    AccountPacketRetryListener(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showList(2);
        this.activity.sharedList.setLoadRefreshing();
    }
}
