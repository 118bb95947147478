/*
 * On retry, shows list state 0 and calls setLoadRefreshing on holdingListView, the same two calls
 * as the tab click.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class FundsTabZeroRetryClickListener implements View.OnClickListener {
	
	final MyFundsActivity activity;
	
	FundsTabZeroRetryClickListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		
		activity.showListState(0);
		activity.holdingListView.setLoadRefreshing();
	}
}
