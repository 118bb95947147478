package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Listener that finishes the owner Activity.
 */
class CloseClickListener implements View.OnClickListener {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	CloseClickListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void onClick(View v) {
		// Finishes the screen directly, without checking the contact dialog or a pending submit.
		activity.finish();
	}
}
