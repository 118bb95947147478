/*
 * Closes the voucher list screen: each tap on the view this listener is attached to calls finish()
 * on the activity given to the constructor.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class AccountVouchersBackListener implements View.OnClickListener {
	
	final AccountVouchersListActivity activity;
	 AccountVouchersBackListener(final AccountVouchersListActivity activity) {
		 this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
