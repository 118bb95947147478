/*
 * Builds ReceiveInfoListActivity's receiverInfo from a default receiver reply, taking name and
 * phone from the top level with empty nid and address.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 获取默认收货信息的响应监听器
 */
class ReceiverInfoResponseListener implements Response.Listener<JSONObject> {
	final ReceiveInfoListActivity activity;

	ReceiverInfoResponseListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		// 处理获取默认信息的响应
		handleDefaultReceiverResponse(response);

	}

	/**
	 * 处理获取默认信息的响应
	 * @param response
	 */
	public void handleDefaultReceiverResponse(JSONObject response) {
		try {
			// A non-zero code leaves receiverInfo as it was; only an exception, such as a missing
			// code field, switches to the account's realname and username.
			if (response.getInt("code") == 0) {
				// 提取收货信息
				activity.receiverInfo = new ReceiverInfo("",
					response.optString("name"),
					response.optString("phone"), "");
			}
		} catch (Exception e) {
			activity.receiverInfo = new ReceiverInfo("", KDLCApplication.instance
				.getString("realname"), KDLCApplication.instance.getString("username"), "");
		}
	}

}
