/*
 * Starts loading the next rebate page when the end of the received list becomes visible.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class AccountPacketLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final AccountPacketActivity activity;

    AccountPacketLastItemListener(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // Load the next page once the end of the list is reached
        if (this.activity.rebateHasMore && !this.activity.receivedList.isRefreshing()) {
            // AccountPacketPacketRefreshListener checks rebateMode, so setting PULL_FROM_END first
            // sends it down its page-increment branch.
            this.activity.rebateMode = PullToRefreshBase.Mode.PULL_FROM_END;
            this.activity.receivedList.setCurrentMode(this.activity.rebateMode);
            this.activity.receivedList.setLoadRefreshing();
        }
    }
}
