/*
 * Click handler that finishes the owning AboutKoudaiActivity, so the user returns to the screen
 * beneath it on the back stack.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

/**
 * Closes the about screen.
 */
class AboutBackClickListener implements View.OnClickListener {

	final AboutKoudaiActivity activity;

	AboutBackClickListener(final AboutKoudaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
