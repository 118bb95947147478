/*
 * Refresh handler for the record list, requested with status=3. In PULL_FROM_END mode it raises
 * recordPage and requests that page at once, with errors going to FundsErrorListener(2); otherwise
 * it resets recordPage to 1 and recordHasMore to true and posts a FundsPageLoadTask 500 ms later.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class MyFundsTabThreeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MyFundsActivity activity;

    MyFundsTabThreeRefreshListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	if (this.activity.recordMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
	    // Raised before the URL is built, so the request asks for the next page, e.g. 2 after the
	    // first load.
	    this.activity.recordPage = (1 + this.activity.recordPage);
	    String str = new StringBuilder(String.valueOf(activity.fundAccessUrl))
		    .append("?page=").append(activity.recordPage)
		    .append("&status=3&pageSize=")
		    .append(activity.recordPageSize).toString();
	    this.activity.sendGetRequest(str, this.activity.recordListener,
		    activity.new FundsErrorListener(2));
	} else {
	    this.activity.recordPage = 1;
	    this.activity.recordHasMore = true;
	    this.activity.handler.postDelayed(new FundsPageLoadTask(this), 500L);
	}
    }
}
