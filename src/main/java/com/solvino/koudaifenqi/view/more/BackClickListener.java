/*
 * Click handler that finishes the owning ServiceCenterActivity.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

/**
 * Closes the service center.
 */
class BackClickListener implements View.OnClickListener {

	final ServiceCenterActivity activity;

	BackClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
