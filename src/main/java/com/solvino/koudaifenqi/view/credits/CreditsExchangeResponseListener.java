/*
 * Handles the exchange reply: closes the loading dialog and cancels the timeout, then by code
 * shows a success dialog that closes the screen, reloads, or toasts the server message.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * 兑换请求的响应监听器
 */
class CreditsExchangeResponseListener implements Response.Listener<JSONObject> {
	
	final CreditsExchangeActivity activity;
	
	CreditsExchangeResponseListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleExchangeResponse(response);
	}

	/**
	 * 处理兑换结果
	 * 
	 * @param response
	 */
	public void handleExchangeResponse(JSONObject response) {
		try {
			// Done before reading code so the dialog and timeout are cleared even for error codes.
			activity.dialog.cancel();
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
			if (response.getInt("code") == 0) {
				DialogUtil.showMessageDialog(
						activity,
						new ExchangeSuccessDismissListener(this),
						(activity.isLotteryWon ? "兑奖成功！\n"
								: "兑换成功！\n")
								+ "我们将尽快安排发货，如长时间未收到，请联系我们的客服。");
				
			} else if (response.getInt("code") == -10) {
				// Code -10 starts a fresh showLoadingAndRequest instead of showing a message.
				activity.showLoadingAndRequest();
			} else {
				DialogUtil.showToast(response.optString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
