/*
 * Handles the member-info reply for MyMemberActivty. If a dialog is open, it is dismissed and the
 * timeout message removed. Code 0 binds the award data into pendingDialog and reloads the page.
 * Any other code shows a confirm dialog whose button is a MemberInfoRetryListener.
 */
package com.solvino.koudaifenqi.view.member;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息请求返回结果
 *
 */
class MemberInfoListener implements Response.Listener<JSONObject> {
	final MyMemberActivty activity;

	MemberInfoListener(final MyMemberActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		this.handleResponse(response);

	}

	public void handleResponse(JSONObject response) {
		if (this.activity.dialog != null) {
			this.activity.dialog.dismiss();
			this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
		}
		try {
			if (response.getInt("code") == 0) {
				this.activity.pendingDialog.bindAwards(response);
				this.activity.loadData();
			}
			else {
				// The confirm dialog replaces dialog; the retry listener dismisses it.
				this.activity.dialog = DialogUtil.showConfirmDialog(
						this.activity,
						new MemberInfoRetryListener(this),
						response.optString("message"));
			}
		} catch (JSONException e) {
			// A reply without an integer code reaches here and is only logged.
			e.printStackTrace();
		}
	}
}
