/*
 * Handles the delete reply for the address list: clears the loading dialog and timeout, then on
 * code 0 removes the row at selectedPosition, flags receiverInfoChanged when that row matched
 * selectedNid, and switches to the empty view when no rows remain.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * 删除收货信息的响应监听器
 */
class DeleteReceiveInfoResponseListener implements Response.Listener<JSONObject> {
	final ReceiveInfoListActivity activity;

	DeleteReceiveInfoResponseListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleDeleteResponse(response);
	}

	/**
	 * 处理删除地址的响应
	 * @param response
	 */
	public void handleDeleteResponse(JSONObject response) {
		if (activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		try {
			// 处理删除收货地址响应
			if (response.getInt("code") == 0) {
				// selectedPosition must still index the deleted row;
				// ReceiveInfoMenuItemClickListener sets it before the delete task runs. A null
				// selectedNid throws here and ends in showErrReq.
				if (activity.selectedNid
					.equals(activity.receiverInfos
						.get(activity.selectedPosition).getNid())) {
					activity.receiverInfoChanged = true;
				}
				activity.receiverInfos.remove(activity.selectedPosition);
				activity.adapter.notifyDataSetChanged();
				if (activity.receiverInfos.size() == 0) {
					activity.noDataView.setVisibility(View.VISIBLE);
					activity.paddingView.setVisibility(View.GONE);
					activity.listView.setVisibility(View.GONE);
				}

			} else {
				DialogUtil.showToast(response.optString("message"));
			}
		} catch (Exception e) {
			activity.showErrReq();
		}
	}

}
