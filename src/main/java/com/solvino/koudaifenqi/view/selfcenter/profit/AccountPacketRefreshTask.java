/*
 * Runnable that calls setLoadRefreshing on the activity's sharedList when run.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class AccountPacketRefreshTask implements Runnable {
    final AccountPacketActivity activity;

    AccountPacketRefreshTask(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.sharedList.setLoadRefreshing();
    }
}
