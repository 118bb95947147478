/*
 * Switches the funds screen to list 0 with showListState(0), then calls setLoadRefreshing on
 * holdingListView.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class FundsTabZeroClickListener implements View.OnClickListener {
	
	final MyFundsActivity activity;
	
	FundsTabZeroClickListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		
		activity.showListState(0);
		activity.holdingListView.setLoadRefreshing();
	}

}
