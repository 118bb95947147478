/*
 * Routes a click on the address form's back button to confirmExit, which either closes the screen
 * or asks before discarding edits.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

class AddressBackClickListener implements View.OnClickListener{

	final ReceiveInfoAddActivity activity;
	
	AddressBackClickListener(ReceiveInfoAddActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.confirmExit();
	}
	
}
