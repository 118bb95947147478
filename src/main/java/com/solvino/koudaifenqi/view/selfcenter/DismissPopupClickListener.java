package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Listener that cancels the contact dialog if it is showing.
 */
class DismissPopupClickListener implements View.OnClickListener {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	DismissPopupClickListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	public void onClick(View v) {
		// Cancels only while the dialog is showing; clicks while it is hidden do nothing.
		// contactDialog must not be null.
		if (activity.contactDialog.isShowing()) {
			activity.contactDialog.cancel();
		}
	}
}
