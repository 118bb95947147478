/*
 * Refresh handler for the holding list, requested with status=1. In PULL_FROM_END mode it raises
 * holdingPage and requests that page at once; otherwise it resets holdingPage to 1 and
 * holdingHasMore to true and posts MyFundsTabOneDelayedRefreshRunnable 500 ms later.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class MyFundsTabOneRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MyFundsActivity activity;

    MyFundsTabOneRefreshListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	if (this.activity.holdingMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
	    // Raised before the request, e.g. from 1 to 2 after the first load; the response listener
	    // clears the list only on page 1.
	    this.activity.holdingPage = (1 + this.activity.holdingPage);
	    String str = new StringBuilder(String.valueOf(activity.fundAccessUrl))
		    .append("?page=").append(activity.holdingPage)
		    .append("&status=1&pageSize=")
		    .append(activity.holdingPageSize).toString();
	    this.activity.sendGetRequest(str, this.activity.holdingListener,
		    activity.new FundsErrorListener(0));
	} else {
	    this.activity.holdingPage = 1;
	    this.activity.holdingHasMore = true;
	    this.activity.handler.postDelayed(
		    new MyFundsTabOneDelayedRefreshRunnable(this), 500L);
	}
    }
}
