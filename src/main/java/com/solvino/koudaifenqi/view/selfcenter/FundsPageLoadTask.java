/*
 * Requests one page of fund records with status 3, using recordPage and recordPageSize; replies go
 * to recordListener, errors to FundsErrorListener(2).
 */
package com.solvino.koudaifenqi.view.selfcenter;

class FundsPageLoadTask implements Runnable {
	
	final MyFundsTabThreeRefreshListener owner;
	
	FundsPageLoadTask(final MyFundsTabThreeRefreshListener owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.activity.sendGetRequest(owner.activity.fundAccessUrl + "?page=" + owner.activity.recordPage + "&status=3&pageSize=" + owner.activity.recordPageSize,
				owner.activity.recordListener, owner.activity.new FundsErrorListener(2));
	}
}
