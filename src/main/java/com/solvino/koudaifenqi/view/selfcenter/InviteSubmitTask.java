package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.http.HttpParams;

/**
 * Runnable task for submitting the Invitation Sms to the Server.<br>
 * <p>This task is posted on the handler of the owner Activity.</p>
 */
class InviteSubmitTask implements Runnable {

	final InviteSubmitStartListener listener;
	
	InviteSubmitTask(final InviteSubmitStartListener listener) {
		this.listener = listener;
	}
	
	/** {@inheritDoc} */
	public void run() {
		HttpParams params = new HttpParams();
		// The receivers are sent as one JSON text of selectedNames, read when the task runs rather
		// than when it is posted.
		params.add("receivers", GsonHelper.toJson(listener.activity.selectedNames));
		listener.activity.sendPostRequest(listener.activity.sendInviteSmsUrl,
		params, listener.activity.successUpListener, listener.activity.errorListener);
	}
}
