/*
 * Turns the default-address reply into CreditsExchangeActivity's receiverInfo, then refreshes the
 * address view and shows the content; a non-zero code or any exception shows the error state.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ReceiverInfo;

import org.json.JSONObject;

/**
 * 请求默认的地址
 */
class DefaultAddressResponseListener implements Response.Listener<JSONObject> {
	
	final CreditsExchangeActivity activity;
	
	DefaultAddressResponseListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleDefaultAddressResponse(response);
	}

	/**
	 * 处理获取默认地址结果
	 * 
	 * @param response
	 */
	public void handleDefaultAddressResponse(JSONObject response) {
		try {
			// 处理获取默认信息的响应
			if (response.getInt("code") == 0) {
				JSONObject addressJson = response
					.optJSONObject("default_address");
				// A code-0 reply without default_address clears receiverInfo to null, so a later
				// add-address click seeds one from the account instead.
				if (addressJson != null) {
					// Missing fields become empty strings through optString rather than failing.
					activity.receiverInfo = new ReceiverInfo(
						addressJson.optString("nid"),
						addressJson.optString("name"),
						addressJson.optString("phone"),
						addressJson.optString("address"));
				} else {
					activity.receiverInfo = null;
				}
				activity.refreshReceiverInfo();
				activity.showContent();
			} else {
				activity.showErrReq();
			}

		} catch (Exception e) {
			activity.showErrReq();
		}
	}

}
