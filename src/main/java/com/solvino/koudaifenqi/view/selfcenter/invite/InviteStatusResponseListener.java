/*
 * Handles the JSON reply to an invite-status request made through UploadRunnable. On a zero code
 * it stores the remaining invite count on the owning activity and refreshes its tip. It then
 * copies each returned status onto the matching member and redraws the list.
 */
package com.solvino.koudaifenqi.view.selfcenter.invite;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class InviteStatusResponseListener implements
		com.android.volley.Response.Listener {
	final UploadRunnable owner;

	InviteStatusResponseListener(UploadRunnable uploadRunnable) {
		owner = uploadRunnable;
      }
	 @Override
	        public void onResponse(Object obj) {  
				JSONObject jsonObjectRequest=(JSONObject) obj;
	            handleInviteResponse(jsonObjectRequest);
	           
	        }
		
	public void handleInviteResponse(JSONObject response) {  
		
		try { 
			// Any nonzero code leaves the activity untouched; a missing key throws JSONException,
			// which is caught below.
			if(response.getInt("code")!=0)
				return;
			owner.activity.maxInviteCount = response.getInt("remain_invite_count");
			owner.activity.updateInvitedTip();
			if(!response.has("result"))
				return;
			JSONArray ob=response.getJSONArray("result");
			for (int i=0;i<ob.length();i++) {
					JSONObject object=ob.getJSONObject(i);
					// A status is applied only when the phone at the returned index equals that
					// member's number. An index outside allMembers throws and stops the remaining
					// entries.
					if (owner.activity.allMembers.get(object.getInt("index")).getMobileNo().equals(object.getString("phone"))) {
						owner.activity.allMembers.get(object.getInt("index")).setStatus(object.getInt("status"));
					}
								
			}
			owner.activity.adapter.notifyDataSetChanged();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
     


	}

	
}
