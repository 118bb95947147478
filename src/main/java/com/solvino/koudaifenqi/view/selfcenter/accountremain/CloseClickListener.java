/*
 * Closes the withdraw screen when its close control is tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	CloseClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
