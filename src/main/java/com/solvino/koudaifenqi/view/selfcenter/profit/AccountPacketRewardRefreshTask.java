/*
 * Runnable that calls setLoadRefreshing on the activity's receivedList, putting that list into its
 * refreshing state when run.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class AccountPacketRewardRefreshTask implements Runnable {
    final AccountPacketActivity activity;

    AccountPacketRewardRefreshTask(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.receivedList.setLoadRefreshing();
    }
}
