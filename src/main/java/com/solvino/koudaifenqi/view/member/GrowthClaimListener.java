/*
 * Handles the server reply to a growth-value claim on MyMemberActivty. It cancels the loading
 * dialog and the pending timeout message. On code 0 it shows a success message and reloads the
 * page data; any other code shows the server's message.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Context;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领取成长值请求响应
 *
 */
class GrowthClaimListener implements Response.Listener<JSONObject>{
	final MyMemberActivty activity;
	
	GrowthClaimListener(final MyMemberActivty activity){
		this.activity=activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		this.handleResponse(response);
	}
	
	public void handleResponse(JSONObject response){
		this.activity.dialog.cancel();
		this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
		try {
			if(response.getInt("code")==0){
				// The message dialog is kept in dialog, so the next response's cancel()
				// closes it.
				this.activity.dialog = DialogUtil.showMessageDialog(
						(Context) this.activity, "领取成长值成功！");
				this.activity.loadData();
			}else{
				this.activity.dialog = DialogUtil
						.showMessageDialog((Context) this.activity, response
								.getString("message"));
			}
		} catch (JSONException e) {
			// A reply without an integer code or a message is only logged, and the loading dialog
			// stays closed.
			e.printStackTrace();
		}
	}

}
