/*
 * Handles pull-to-refresh on the packet list in one of two ways: it fetches the next page at once,
 * or it resets paging and schedules a delayed first-page load.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Requests type=packet from receivedUrl using the rebate paging fields and LoadErrorListener 0.
 */
class AccountPacketPacketRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final AccountPacketActivity activity;

    AccountPacketPacketRefreshListener(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull from the end, as set by AccountPacketLastItemListener, increments rebatePage
        // before the URL is built; for example, page 3 becomes 4 and the request asks for page=4.
        if (this.activity.rebateMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            AccountPacketActivity packetActivity = this.activity;
            packetActivity.rebatePage = (packetActivity.rebatePage + 1);
            this.activity.sendGetRequest(this.activity.receivedUrl + "?page=" + this.activity.rebatePage + "&pageSize=" +
                this.activity.rebatePageSize + "&type=packet", this.activity.rebateListener,
                this.activity.new LoadErrorListener(0));
        } else {
            // Any other mode restarts from page 1 and marks more pages as available; the request
            // itself goes out 500 ms later through AccountPacketPacketLoadTask.
            this.activity.rebatePage = 1;
            this.activity.rebateHasMore = true;
            this.activity.handler.postDelayed(new AccountPacketPacketLoadTask(this), 500);
        }
    }
}
