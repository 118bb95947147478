/*
 * Deferred first-page request for the reward list, posted 500 ms later by
 * AccountPacketRewardRefreshListener after sharedPage is reset to 1; the page fields are read at
 * run time.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class AccountPacketRewardLoadTask implements Runnable {
    final AccountPacketRewardRefreshListener listener;

    AccountPacketRewardLoadTask(AccountPacketRewardRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.sendGetRequest(this.listener.activity.rebateUrl + "?page=" + this.listener.activity.sharedPage +
            "&pageSize=" + this.listener.activity.sharedPageSize + "&type=reward", this.listener.activity
            .sharedListener, this.listener.activity.new LoadErrorListener(1));
    }
}
