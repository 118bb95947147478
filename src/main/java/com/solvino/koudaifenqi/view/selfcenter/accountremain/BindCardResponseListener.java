/*
 * Handles the server reply to a card-binding request. It first closes the progress dialog and
 * drops the pending timeout message, then branches on code. Code 0 marks the card as bound locally
 * and forces a self-center refresh, -2 shows the login dialog, 2000 hands payParams to
 * MobileSecurePayer with activity.errorHandler, and any other code shows the server's message.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardResponseListener implements Response.Listener<JSONObject> {
	final WithdrawActivity activity;

	BindCardResponseListener(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleBindResult(response);
	}

	public void handleBindResult(JSONObject result) {

		// MSG_TIMEOUT is removed only on this path, when the dialog exists and is still showing.
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.cancel();
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
		}
		try {
			// getInt throws JSONException when code is missing, which lands in the catch below.
			if (result.getInt("code") == 0) {
				DialogUtil.showToast("银行卡绑定成功");
				// 连连绑卡成功 更新本地标记，已绑卡
				String cardcount = KDLCApplication.instance
						.getString("bank_card_count");
				if (CommonUtils.isEmpty(cardcount)) {
				}
				KDLCApplication.instance.putString("card_bind_status", "1");
				KDLCApplication.instance.putString("selfCenterForceRefresh", "1");

			} else if (result.getInt("code") == -2) {
				activity.dialog = DialogUtil
						.showLoginDialog(activity);

			} else if (result.getInt("code") == 2000) {
				activity.orderInfoJson = result.getString("payParams");
				LogUtil.log("orderInfo:" + activity.orderInfoJson);
				MobileSecurePayer msp = new MobileSecurePayer();
				// The boolean that pay returns is only logged; nothing branches on it.
				boolean bRet = msp.pay(activity.orderInfoJson, activity.errorHandler,
						1, activity, false);
				LogUtil.log("bRet:" + bRet);
			} else {
				// getString("message") throws when message is absent, and that exception is also
				// caught below.
				DialogUtil.showMessageDialog((Activity) activity,
						result.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}
}
