package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Task that reloads the contact list of the owner Activity.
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
		// The list and mode are read when the task runs, not when it is posted, so the reload uses
		// the state at run time.
		activity.reloadContacts(activity.contactList, activity.contactMode);
	}
}
