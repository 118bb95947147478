package com.solvino.koudaifenqi.view.selfcenter.invite;

import com.solvino.koudaifenqi.domain.GroupMemberBean;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.constant.ApiConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the chooser's contacts ("contacts": [{index, name, phone}], index = position in
 * allMembers) to the server, which answers how many invites remain and each contact's invite
 * status; the reply goes to InviteStatusResponseListener.
 */
class UploadRunnable implements Runnable {
	final InviteChooseFriendsActiviy activity;

	UploadRunnable(InviteChooseFriendsActiviy activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		JSONArray contacts = new JSONArray();
		try {
			for (GroupMemberBean member : activity.allMembers) {
				if (member.getType() == 0) {
					contacts.put(new JSONObject().put("index", member.getPosition()).put("name", member.getName())
							.put("phone", member.getMobileNo()));
				}
			}
		} catch (JSONException e) {
			return;
		}
		HttpParams params = new HttpParams();
		params.add("contacts", contacts.toString());
		activity.sendPostRequest(ApiConstants.inviteContactsInfoUrl, params, new InviteStatusResponseListener(this));
	}
}
