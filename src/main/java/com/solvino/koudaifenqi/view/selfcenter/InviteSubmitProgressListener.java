package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.SubmitView;

/**
 * Callback when the progress of the Submit View is end.<br>
 * <p>This listener reports the state set by the InviteSendResponseListener and
 * cancels the contact dialog.</p>
 */
class InviteSubmitProgressListener implements SubmitView.OnProgressDone {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	InviteSubmitProgressListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns whether the process is end.
	 */
	@Override
	public boolean progressDone() {
		// Turns true only after the send request returns code 0; until then the progress is not
		// reported as done.
		return activity.inviteInProgress;
	}

	/**
	 * Called when the entire progress is end.
	 */
	@Override
	public void allDone() {
		// Waits 300 ms after the progress ends before closing the contact dialog.
		activity.handler.postDelayed(new DismissDelayTask(this), 300L);
	}
}
