package com.solvino.koudaifenqi.view.selfcenter;

class MyFundsRefreshRunnable implements Runnable {
    final MyFundsActivity activity;

    MyFundsRefreshRunnable(MyFundsActivity paramMyFundsActivity) {
	this.activity = paramMyFundsActivity;
    }

    public void run() {
	// Only tab 2 refreshes recordListView; any other currentTab value refreshes holdingListView.
	if (this.activity.currentTab == 2)
	    this.activity.recordListView.setLoadRefreshing();
	else
	    this.activity.holdingListView.setLoadRefreshing();
    }
}
