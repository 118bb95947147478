/*
 * Runnable posted 500 ms after a holding-list reload. It requests page holdingPage of
 * fundAccessUrl with status=1 and holdingPageSize, sending the reply to holdingListener and errors
 * to a FundsErrorListener for tab 0.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class MyFundsTabOneDelayedRefreshRunnable implements Runnable {

    final MyFundsTabOneRefreshListener refreshListener;

    MyFundsTabOneDelayedRefreshRunnable(MyFundsTabOneRefreshListener refreshListener) {
	this.refreshListener = refreshListener;
    }

    public void run() {
	String str = new StringBuilder(String
		.valueOf(refreshListener.activity.fundAccessUrl)).append(
		"?page=").append(refreshListener.activity.holdingPage).append(
		"&status=1&pageSize=")
		.append(refreshListener.activity.holdingPageSize).toString();
	refreshListener.activity.sendGetRequest(str,
		refreshListener.activity.holdingListener, refreshListener.activity.new FundsErrorListener(0));
    }
}
