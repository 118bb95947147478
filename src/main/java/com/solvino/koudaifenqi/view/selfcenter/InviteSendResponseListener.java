package com.solvino.koudaifenqi.view.selfcenter;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response Listener for submitting the Invitation Sms to the Server.
 */
class InviteSendResponseListener implements Response.Listener<JSONObject> {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	InviteSendResponseListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void onResponse(final JSONObject response) {
		parseResponse(response);
	}
	
	/**
	 * Parse the response and update the state of the owner Activity.
	 * 
	 * @param response - The response from the Server.
	 */
	public void parseResponse(final JSONObject response) {
		
		try {
			if (0 == response.getInt("code")) {
				// Only code 0 sets the flag that InviteSubmitProgressListener reports as finished.
				activity.inviteInProgress = true;
			} else if (-2 == response.getInt("code")) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
				// Any other code, and a response without a code, goes to the same error path as a
				// network failure.
				activity.onRequestError();
			}
		} catch (JSONException e) {
			activity.onRequestError();
		}
	}
}
