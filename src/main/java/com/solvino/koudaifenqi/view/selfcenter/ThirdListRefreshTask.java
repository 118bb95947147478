/*
 * A Runnable that calls setLoadRefreshing on recordListView of the activity reached through the
 * PageChangeListener it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class ThirdListRefreshTask implements Runnable {
	
	final MyFundsActivity.PageChangeListener owner;

	ThirdListRefreshTask(final MyFundsActivity.PageChangeListener owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.activity.recordListView.setLoadRefreshing();
	}
}
