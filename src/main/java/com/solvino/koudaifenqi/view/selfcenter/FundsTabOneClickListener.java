/*
 * Switches the funds screen to list 1 with showListState(1), then calls setLoadRefreshing on
 * tradingListView.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class FundsTabOneClickListener implements View.OnClickListener {
	
	final MyFundsActivity activity;
	
	FundsTabOneClickListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		
		activity.showListState(1);
		activity.tradingListView.setLoadRefreshing();
	}
}
