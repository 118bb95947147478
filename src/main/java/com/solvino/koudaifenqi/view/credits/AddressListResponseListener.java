/*
 * Volley listener that replaces the list activity's receiverInfos with the user_address array from
 * the response, then updates the list or its empty state.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.util.DialogUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取地址列表的响应监听器
 */
class AddressListResponseListener implements Response.Listener<JSONObject> {
	final ReceiveInfoListActivity activity;

	AddressListResponseListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleAddressListResponse(response);
	}

	/**
	 * 处理地址列表的响应
	 * @param response
	 */
	public void handleAddressListResponse(JSONObject response) {

		try {
			if (response.getInt("code") == 0) {
				// The list is cleared before parsing, so a parse failure leaves it empty and ends
				// in showErrReq below.
				activity.receiverInfos.clear();
				List<ReceiverInfo> list = GsonHelper.fromJson(
					response.getString("user_address"),
					new ReceiverInfoListTypeToken(this).getType());

				activity.receiverInfos.addAll(list);
				// 刷新ListView
				if (activity.receiverInfos.size() > 0) {
					// Only notified when rows exist; an empty result is left to refreshEmptyState
					// to switch the view.
					activity.adapter.notifyDataSetChanged();
				}
				activity.refreshEmptyState();
			} else {
				DialogUtil.showToast(response.optString("message"));
			}
		} catch (Exception e) {
			// Any failure here, such as a missing code field or malformed user_address JSON, shows
			// the error state.
			activity.showErrReq();
		}
	}

}
