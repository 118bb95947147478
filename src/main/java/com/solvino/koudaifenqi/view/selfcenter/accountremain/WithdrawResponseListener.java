/*
 * Handles the server reply to a withdrawal submission, first closing the progress dialog and its
 * timeout. On code 0 it logs a success event, sets the self-center refresh flags, and opens
 * WithDrawSuccessActivity with the result details before finishing itself. Code -2 shows the login
 * dialog, and any other code logs a failure event and shows the server's message.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

class WithdrawResponseListener implements Response.Listener<JSONObject> {
	final WithdrawActivity activity;

	WithdrawResponseListener(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleWithdrawResult(response);
	}

	public void handleWithdrawResult(JSONObject result) {
		// The cancel runs with no null or isShowing check, so a dialog must already be assigned
		// when a reply arrives.
		activity.dialog.cancel();
		// Removing MSG_TIMEOUT keeps the pending timeout from firing after the reply has already
		// been handled.
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		try {
			if (result.getInt("code") == 0) {
				// 提现结果——成功
				Properties prop = new Properties();
				prop.setProperty("usable_money_withdraw_result", "Y");
				StatService.trackCustomKVEvent(activity,
						"usable_money_withdraw_result", prop);
				// Sets auto refresh to "1", auto refresh click to "0" and force refresh to "1";
				// these are written before any detail of the result is read.
				KDLCApplication.instance.putString("selfCenterAutoRefresh",
						"1");
				KDLCApplication.instance.putString(
						"selfCenterAutoRefreshClick", "0");
				KDLCApplication.instance.putString("selfCenterForceRefresh",
						"1");
				activity.keyboardUtil.hideKeyboard(false);
				Intent intent = new Intent(activity,
						WithDrawSuccessActivity.class);
				// A missing money, created_at, poundage, message or actual_money field is passed as an
				// empty string, so the success screen is still shown.
				JSONObject itemObject = result.getJSONObject("result");
				intent.putExtra("money", itemObject.optString("money"));
				intent.putExtra("created_at",
						itemObject.optString("created_at"));
				intent.putExtra("poundage", itemObject.optString("poundage"));
				intent.putExtra("message", itemObject.optString("message"));
				intent.putExtra("actualMoney",
						itemObject.optString("actual_money"));

				activity.startActivity(intent);
				// Finishing removes the withdraw form from the back stack, so pressing back on the
				// success screen does not return to it.
				activity.finish();
			} else if (result.getInt("code") == -2) {
				activity.dialog = DialogUtil
						.showLoginDialog(activity);

			} else {
				// 提现结果——失败
				Properties prop = new Properties();
				prop.setProperty("usable_money_withdraw_result", "N");
				StatService.trackCustomKVEvent(activity,
						"usable_money_withdraw_result", prop);
				// getString throws when message is missing, reaching the catch after the failure
				// event has already been logged.
				DialogUtil.showMessageDialog((Activity) activity,
						result.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}
}
