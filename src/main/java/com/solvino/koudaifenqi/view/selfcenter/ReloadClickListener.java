package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Listener for the reload button.
 */
class ReloadClickListener implements View.OnClickListener {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	ReloadClickListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void onClick(View v) {
		// Reloading goes only through showLoading; this listener sends no request itself.
		activity.showLoading();
	}
}
