/*
 * Handles the server reply to an address save. It closes the progress dialog and drops the pending
 * timeout message, then on code 0 shows a success dialog whose confirm returns the result.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class AddressSaveResponseListener implements Response.Listener<JSONObject>{

	final ReceiveInfoAddActivity activity;
	
	AddressSaveResponseListener(ReceiveInfoAddActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);
	}

	public void handleResponse(JSONObject response) {
		activity.dialog.cancel();
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		try {
			if (response.getInt("code") == 0) {
				// Only a newly added address (type 0) takes the nid assigned by the server; an
				// edit keeps the nid it already has.
				if (activity.addOrChangeType == 0) {
					activity.receiverInfo.setNid(response.optString("nid"));
				}
				DialogUtil.showMessageDialog(activity, new AddressSaveConfirmListener(this),
						activity.addOrChangeType==0? "新增成功！" : "修改成功！");
			} else {
				DialogUtil.showToast(response.optString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
