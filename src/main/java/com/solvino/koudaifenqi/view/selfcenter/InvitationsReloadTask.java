package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Task that reloads the invitation summary of the owner Activity.
 */
class InvitationsReloadTask implements Runnable {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the task.
	 * 
	 * @param activity - The owner Activity.
	 */
	InvitationsReloadTask(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void run() {
		// Loads the invitation summary; the reply goes to inviteSuccessListener.
		activity.sendGetRequest(activity.inviteUrl, activity.inviteSuccessListener);
	}
}
