package com.solvino.koudaifenqi.view.register;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * Reply to the request to change the bank's reserved phone: on success the change's progress
 * opens, otherwise the server's message is shown.
 */
class PageLoadListener implements Response.Listener<JSONObject> {

	final ChangePhoneNumberActivity activity;

	PageLoadListener(ChangePhoneNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (activity.dialog != null) {
			activity.dialog.cancel();
		}
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		if (response.optInt("code", -1) == 0) {
			Intent intent = new Intent(activity, CheckProgressActivity.class);
			intent.putExtra("from", "bank");
			activity.startActivity(intent);
		} else {
			DialogUtil.showMessageDialog(activity, response.optString("message"));
		}
	}

}
