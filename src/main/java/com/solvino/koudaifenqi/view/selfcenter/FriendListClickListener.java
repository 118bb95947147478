package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

/**
 * Listener that opens the friend list.<br>
 * <p>This listener will start the InvitationsFriendListActivity.</p>
 */
class FriendListClickListener implements View.OnClickListener {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	FriendListClickListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void onClick(View v) {
		
		// Start the Activity
		Intent intent = new Intent(activity, InvitationsFriendListActivity.class);
		// No extras are attached, so InvitationsFriendListActivity receives no data through this
		// intent.
		activity.startActivity(intent);
	}
}
