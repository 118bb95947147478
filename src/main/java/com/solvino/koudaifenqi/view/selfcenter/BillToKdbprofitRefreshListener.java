/*
 * Pull-to-refresh handler for the Kdb profit list. A pull from the end raises page and sends the
 * GET at once; any other mode resets page to 1 and posts BillToKdbprofitDelayedRefreshRunnable 500
 * ms later. Both paths hand the reply to responseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.CommonUtils;

class BillToKdbprofitRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final BillToKdbprofitActivity activity;

    BillToKdbprofitRefreshListener(BillToKdbprofitActivity activity) {
	this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	this.activity.httpErrorListener.setRefreshView(this.activity.listView);
	// The activity is passed as error interface only while profits is empty; with rows already
	// shown, null is passed.
	this.activity.httpErrorListener.setErrInterface(this.activity.profits.size() > 0 ? null : this.activity);
	if (this.activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
	    this.activity.page = (1 + this.activity.page);
	    String baseUrl = activity.profitUrl;
	    String url;
	    if (!CommonUtils.isEmpty(activity.date))
		url = baseUrl + "?date=" + activity.date;
	    else {
		url = baseUrl;
	    }
	    this.activity.sendGetRequest(url, this.activity.responseListener);
	} else {
	    // Page 1 makes the response listener clear profits before it adds rows.
	    this.activity.page = 1;
	    this.activity.needsRefresh = true;
	    this.activity.handler.postDelayed(new BillToKdbprofitDelayedRefreshRunnable(this), 500L);
	}
    }
}
