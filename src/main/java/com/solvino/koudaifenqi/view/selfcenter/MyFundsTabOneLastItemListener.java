/*
 * When the holding list's last item shows, starts the next page load: only if holdingHasMore is
 * set and no refresh is running, holdingMode becomes PULL_FROM_END and a refresh is triggered.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class MyFundsTabOneLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final MyFundsActivity activity;

    MyFundsTabOneLastItemListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onLastItemVisible() {
	if ((activity.holdingHasMore)
		&& (!this.activity.holdingListView.isRefreshing())) {
	    activity.holdingMode = PullToRefreshBase.Mode.PULL_FROM_END;
	    activity.holdingListView.setCurrentMode(activity.holdingMode);
	    activity.holdingListView.setLoadRefreshing();
	}
    }
}
