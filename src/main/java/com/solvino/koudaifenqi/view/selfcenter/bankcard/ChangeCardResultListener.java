/*
 * Handles the reply to a main-card change by first clearing the loading dialog and pending
 * MSG_TIMEOUT. Code 0 then shows a success toast and finishes the activity, and other codes show
 * the reply's message.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeCardResultListener implements Response.Listener<JSONObject>{

	final ChangeMainCradActivity activity;
	
	ChangeCardResultListener(ChangeMainCradActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleChangeResult(response);
	}
	
	// 处理结果
	public void handleChangeResult(JSONObject response){
		System.out.println("-----"+response);
		// Closes the progress dialog from the item click and drops its timeout before any outcome
		// is shown.
		if(null != activity.dialog){
			activity.dialog.dismiss();
		}
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		try {
			// A reply without an integer code only logs the JSONException; no toast or dialog
			// follows.
			if(response.getInt("code") == 0){
				DialogUtil.showToast("更换成功");
				activity.finish();
			}else{
				DialogUtil.showMessageDialog(activity, response.optString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
