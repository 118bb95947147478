package com.solvino.koudaifenqi.view.selfcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error Listener for submitting the Invitation Sms to the Server.
 */
class InviteSendErrorListener implements Response.ErrorListener {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	InviteSendErrorListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void onErrorResponse(VolleyError error) {
		// Network and server failures share onRequestError with rejected responses.
		activity.onRequestError();
	}
}
