/*
 * When the header image request fails, this calls showContent on the activity just as the success
 * path does, but no header background is set.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TopImageErrorListener implements Response.ErrorListener {
	
	final InvitationInfoResponseListener owner;
	
	TopImageErrorListener(final InvitationInfoResponseListener owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see com.android.volley.Response.ErrorListener#onErrorResponse(com.android.volley.VolleyError)
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		owner.activity.showContent();
	}
}
