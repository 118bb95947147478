/*
 * Retry click handler for the bank list screen; its body is the same as the refresh handler's,
 * calling showListView and then delayLoad.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class AccountBankListRetryListener implements View.OnClickListener {

    final AccountBankListActivity activity;

    AccountBankListRetryListener(AccountBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showListView();
        activity.delayLoad();
    }
}
