/*
 * Closes the owning MyFundsActivity by calling finish whenever the view it is attached to is
 * clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	
	final MyFundsActivity activity;
	
	FinishClickListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
