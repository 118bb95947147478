/*
 * Starts a new AccountVouchersListActivity on each tap and puts the integer 2 under the extra
 * "AccountVouchersListActivityInfoType"; the stored activity is used only to build and start the
 * intent.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

class AccountVouchersOpenListener implements View.OnClickListener {

	final AccountVouchersListActivity activity;
	 AccountVouchersOpenListener(final AccountVouchersListActivity activity) {
		 this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent	mIntent = new Intent(activity,AccountVouchersListActivity.class) ;
			
        mIntent.putExtra("AccountVouchersListActivityInfoType", 2);
        activity.startActivity(mIntent);
	}

}
