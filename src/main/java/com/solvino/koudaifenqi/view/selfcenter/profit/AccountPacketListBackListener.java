/*
 * Closes the packet list screen: each tap on the view this listener is attached to calls finish()
 * on the activity given to the constructor.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class AccountPacketListBackListener implements View.OnClickListener {
	
	final AccountPacketListActivity acivity;
	
	 AccountPacketListBackListener(final AccountPacketListActivity activity) {
		 this.acivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		acivity.finish();
	}
	
}
