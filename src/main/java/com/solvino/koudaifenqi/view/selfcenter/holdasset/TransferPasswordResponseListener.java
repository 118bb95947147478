/*
 * Handles the reply to the transfer submission: it clears the loading state, then on success goes
 * to the success screen with the transfer details, and otherwise shows a login or message dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class TransferPasswordResponseListener implements Response.Listener<JSONObject> {
	final TransferPasswordActivity activity;

	TransferPasswordResponseListener(TransferPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleTransferResult(response);

	}

	public void handleTransferResult(JSONObject json) {
		// Cancels the dialog and timeout from the submit click handler before reading the reply,
		// so a timeout cannot fire after a reply.
		activity.dialog.cancel();
		activity.handler.removeMessages(activity.timeoutWhat);
		try {
			if (json.getInt("code") == 0) {

				// Flags the self center to refresh its data on the next visit.
				KDLCApplication.instance.putString("selfCenterAutoRefresh", "1");
				Intent goTransferSuccess = new Intent(activity, TransferSuccessActivity.class);
				// The name and amount come from the intent that opened this screen, so the success
				// screen shows the details of the transfer that was started.
				goTransferSuccess.putExtra("transferName",activity.getIntent().getStringExtra("transferName"));
				goTransferSuccess.putExtra("money", activity.getIntent().getStringExtra("money"));
				activity.startActivity(goTransferSuccess);
				activity.finish();

			} else if (json.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(this.activity);
			} else {
				// Any code other than 0 or -2 shows the server's "message" text in a dialog.
				DialogUtil.showMessageDialog(activity, json.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}
}
