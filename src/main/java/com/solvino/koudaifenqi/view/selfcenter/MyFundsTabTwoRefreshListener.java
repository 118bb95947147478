/*
 * Refresh handler for the trading list, requested with status=2. In PULL_FROM_END mode it raises
 * tradingPage and requests that page at once; otherwise it resets tradingPage to 1 and
 * tradingHasMore to true and posts MyFundsTabTwoDelayedRefreshRunnable 500 ms later.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class MyFundsTabTwoRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MyFundsActivity activity;

    MyFundsTabTwoRefreshListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	if (this.activity.tradingMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
	    // Raised before the request, e.g. from 1 to 2 after the first load, so each end pull asks
	    // for the following page.
	    this.activity.tradingPage = (1 + this.activity.tradingPage);
	    String str = new StringBuilder(String.valueOf(activity.fundAccessUrl))
		    .append("?page=").append(activity.tradingPage)
		    .append("&status=2&pageSize=")
		    .append(activity.tradingPageSize).toString();
	    this.activity.sendGetRequest(str, this.activity.tradingListener,
		    activity.new FundsErrorListener(1));
	} else {
	    this.activity.tradingPage = 1;
	    this.activity.tradingHasMore = true;
	    this.activity.handler.postDelayed(
		    new MyFundsTabTwoDelayedRefreshRunnable(this), 500L);
	}
    }
}
