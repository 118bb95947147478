/*
 * On retry, shows list state 1 and calls setLoadRefreshing on tradingListView, the same two calls
 * as the tab click.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class FundsTabOneRetryClickListener implements View.OnClickListener {
	
	final MyFundsActivity activity;
	
	FundsTabOneRetryClickListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		
		activity.showListState(1);
		activity.tradingListView.setLoadRefreshing();
	}
}
