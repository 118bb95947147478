/*
 * Handles pull-to-refresh on the reward list in one of two ways: it fetches the next page at once,
 * or it resets paging and schedules a delayed first-page load.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Requests type=reward from rebateUrl using the shared paging fields and LoadErrorListener 1.
 */
class AccountPacketRewardRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final AccountPacketActivity activity;

    AccountPacketRewardRefreshListener(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull from the end increments sharedPage before the URL is built; for example, page 2
        // becomes 3 and the request asks for page=3 with type=reward.
        if (this.activity.sharedMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            AccountPacketActivity packetActivity = this.activity;
            packetActivity.sharedPage = (packetActivity.sharedPage + 1);
            this.activity.sendGetRequest(this.activity.rebateUrl + "?page=" + this.activity.sharedPage + "&pageSize=" + this
                .activity.sharedPageSize + "&type=reward", this.activity.sharedListener,
                this.activity.new LoadErrorListener(1));
        } else {
            // Any other mode restarts from page 1 and sets sharedHasMore back to true; the request
            // itself goes out 500 ms later through AccountPacketRewardLoadTask.
            this.activity.sharedPage = 1;
            this.activity.sharedHasMore = true;
            this.activity.handler.postDelayed(new AccountPacketRewardLoadTask(this), 500);
        }
    }
}
