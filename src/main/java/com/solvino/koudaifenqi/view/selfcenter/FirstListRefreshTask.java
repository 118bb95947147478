/*
 * A Runnable that calls setLoadRefreshing on holdingListView of the activity reached through the
 * PageChangeListener it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class FirstListRefreshTask implements Runnable {
	
	final MyFundsActivity.PageChangeListener owner;

	FirstListRefreshTask(final MyFundsActivity.PageChangeListener owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.activity.holdingListView.setLoadRefreshing();
	}
}
