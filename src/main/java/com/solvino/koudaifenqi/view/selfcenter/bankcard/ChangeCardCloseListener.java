/*
 * Click handler that finishes its ChangeMainCradActivity, whichever view was clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class ChangeCardCloseListener implements View.OnClickListener{

	final ChangeMainCradActivity activity;
	
	ChangeCardCloseListener(ChangeMainCradActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
