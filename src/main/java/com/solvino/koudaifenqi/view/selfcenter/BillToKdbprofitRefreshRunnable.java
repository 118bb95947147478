/*
 * Runnable that calls setLoadRefreshing on the listView of its BillToKdbprofitActivity when run.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class BillToKdbprofitRefreshRunnable implements Runnable {

    final BillToKdbprofitActivity activity;

    BillToKdbprofitRefreshRunnable(BillToKdbprofitActivity activity) {
	this.activity = activity;
    }

    public void run() {
	this.activity.listView.setLoadRefreshing();
    }
}
