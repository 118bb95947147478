/*
 * Finishes PutChangeNumberActivity when its title-bar back button is pressed.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

/**
 * Title-bar back button of PutChangeNumberActivity.
 */
class TitleBackClickListener implements View.OnClickListener {

	final PutChangeNumberActivity activity;

	TitleBackClickListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
