package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runnable task for canceling the dialog after the progress is ended.
 */
class DismissDelayTask implements Runnable {
	
	final InviteSubmitProgressListener listener;
	
	DismissDelayTask(final InviteSubmitProgressListener listener) {
		this.listener = listener;
	}
	
	/** {@inheritDoc} */
	public void run() {
		// Cancels only if the dialog is still showing; the user may have closed it during the
		// delay.
		if (listener.activity.contactDialog.isShowing()) {
			listener.activity.contactDialog.cancel();
		}
	}
}
