package com.solvino.koudaifenqi.view.selfcenter;

class MyFundsRefreshRunnable implements Runnable {
    final MyFundsActivity activity;

    MyFundsRefreshRunnable(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void run() {
	// The opening tab's list is refreshed: onPageSelected does not fire for the first page.
	if (this.activity.currentTab == 2)
	    this.activity.recordListView.setLoadRefreshing();
	else if (this.activity.currentTab == 1)
	    this.activity.tradingListView.setLoadRefreshing();
	else
	    this.activity.holdingListView.setLoadRefreshing();
    }
}
