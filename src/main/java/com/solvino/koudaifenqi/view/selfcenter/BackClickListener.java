package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Back button of the auto-invest setting: closes the screen.
 */
class BackClickListener implements View.OnClickListener {
	final AccountAutoInvestActivity activity;

	BackClickListener(AccountAutoInvestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
