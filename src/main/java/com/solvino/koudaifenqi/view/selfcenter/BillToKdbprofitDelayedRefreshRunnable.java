/*
 * Runnable that BillToKdbprofitRefreshListener posts on a reload. It builds the profit URL and
 * sends a GET whose reply goes to the activity's responseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.util.CommonUtils;

class BillToKdbprofitDelayedRefreshRunnable implements Runnable {

    final BillToKdbprofitRefreshListener refreshListener;

    BillToKdbprofitDelayedRefreshRunnable(BillToKdbprofitRefreshListener refreshListener) {
	this.refreshListener = refreshListener;
    }

    public void run() {
	String str = this.refreshListener.activity.profitUrl;
	// An empty date leaves the bare profitUrl; otherwise the query becomes profitUrl + "?date=" +
	// date.
	if (!CommonUtils.isEmpty(this.refreshListener.activity.date))
	    str = this.refreshListener.activity.profitUrl + "?date=" + this.refreshListener.activity.date;
	this.refreshListener.activity.sendGetRequest(str, this.refreshListener.activity.responseListener);
    }
}
