/*
 * Runnable posted 500 ms after a trading-list reload. It requests page tradingPage of
 * fundAccessUrl with status=2 and tradingPageSize, sending the reply to tradingListener and errors
 * to a FundsErrorListener for tab 1.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class MyFundsTabTwoDelayedRefreshRunnable implements Runnable {
    final MyFundsTabTwoRefreshListener refreshListener;

    MyFundsTabTwoDelayedRefreshRunnable(
	    MyFundsTabTwoRefreshListener refreshListener) {
	this.refreshListener = refreshListener;
    }

    public void run() {
	String str = new StringBuilder(String
		.valueOf(refreshListener.activity.fundAccessUrl)).append(
		"?page=").append(refreshListener.activity.tradingPage).append(
		"&status=2&pageSize=")
		.append(refreshListener.activity.tradingPageSize).toString();
	refreshListener.activity.sendGetRequest(str,
		refreshListener.activity.tradingListener,
		refreshListener.activity.new FundsErrorListener(1));
    }
}
