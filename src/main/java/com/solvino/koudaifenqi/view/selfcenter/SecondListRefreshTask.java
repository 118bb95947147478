/*
 * A Runnable that calls setLoadRefreshing on tradingListView of the activity reached through the
 * PageChangeListener it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class SecondListRefreshTask implements Runnable {
	
	final MyFundsActivity.PageChangeListener owner;

	SecondListRefreshTask(final MyFundsActivity.PageChangeListener owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.activity.tradingListView.setLoadRefreshing();
	}
}
