/*
 * Handles the server reply to an order request. The dialog is cancelled if one exists, then code 0
 * saves order_id and opens the payment board, -2 shows the login dialog and 1002 opens the verify
 * dialog. Other codes only close the dialog, and any exception is printed.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class OrderResultListener implements Response.Listener {
	final NewInvestAccountActivity activity;
   
	OrderResultListener(NewInvestAccountActivity activity){
		this.activity = activity;
	}
	
	//订单Get成功的监听事件
	public void handleOrderResult(JSONObject jsonObject) {
		if (null != activity.dialog) {
			activity.dialog.cancel();
		}

		try {
			if (jsonObject.getInt("code") == 0) {
				activity.orderId = jsonObject.getString("order_id");
				
				activity.showPaymentBoard();
			} else if (jsonObject.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else if (jsonObject.getInt("code") == 1002){
				DialogUtil.showVerifyDialog(activity, 1);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onResponse(Object response) {
		JSONObject result = (JSONObject) response;
		handleOrderResult(result);
		
	}

}
