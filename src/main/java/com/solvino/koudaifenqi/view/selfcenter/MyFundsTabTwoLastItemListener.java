/*
 * When the trading list's last item shows, starts the next page load: only if tradingHasMore is
 * set and no refresh is running, tradingMode becomes PULL_FROM_END and a refresh is triggered.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class MyFundsTabTwoLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final MyFundsActivity activity;

    MyFundsTabTwoLastItemListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onLastItemVisible() {
	if ((activity.tradingHasMore)
		&& (!this.activity.tradingListView.isRefreshing())) {
	    activity.tradingMode = PullToRefreshBase.Mode.PULL_FROM_END;
	    activity.tradingListView.setCurrentMode(activity.tradingMode);
	    activity.tradingListView.setLoadRefreshing();
	}
    }
}
