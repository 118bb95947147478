/*
 * Runnable that calls setLoadRefreshing on the activity's loadRefreshView, reading that field when
 * it runs rather than when built.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

class LoadRefreshRunnable implements Runnable{

	final ChooseBankNameActivity activity;
	
	LoadRefreshRunnable(ChooseBankNameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.loadRefreshView.setLoadRefreshing();
	}
}
