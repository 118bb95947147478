/*
 * Delayed step of a pull-to-refresh: calls loadBanks with the activity's pageIndex and
 * forceRefresh as they stand when it runs, not when it was scheduled.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

class RefreshBankListRunnable implements Runnable{

	final BankListRefreshListener refreshListener;
	
	RefreshBankListRunnable(BankListRefreshListener refreshListener){
		this.refreshListener = refreshListener;
	}
	
	@Override
	public void run() {
		refreshListener.activity.loadBanks(refreshListener.activity.pageIndex, refreshListener.activity.forceRefresh);
	}
}
