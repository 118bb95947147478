/*
 * Retry handler that asks the activity to reload the banks, then puts loadRefreshView into its
 * loading state at once.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class RetryClickListener implements View.OnClickListener{

	final ChooseBankNameActivity activity;
	
	RetryClickListener(ChooseBankNameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.reloadBanks();
		activity.loadRefreshView.setLoadRefreshing();
	}
}
