package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.SubmitView;

/**
 * Callback when the progress of the Submit View starts.<br>
 * <p>This listener will run the invitation submit task after 300 milliseconds.</p>
 */
class InviteSubmitStartListener implements SubmitView.OnProgressStart {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	InviteSubmitStartListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Callback when the progress starts.
	 */
	@Override
	public void progressStart() {
		// Sends the request 300 ms after the progress starts, on the activity handler.
		activity.handler.postDelayed(new InviteSubmitTask(this), 300L);
	}
}
