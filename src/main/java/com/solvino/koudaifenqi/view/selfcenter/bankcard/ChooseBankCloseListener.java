/*
 * Click handler that finishes its ChooseBankNameActivity, whichever view was clicked, without
 * setting a result.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class ChooseBankCloseListener implements View.OnClickListener{

	final ChooseBankNameActivity activity;
	
	ChooseBankCloseListener(ChooseBankNameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
