/*
 * Handles the server reply to an invest request, which arrives through Volley as a JSONObject.
 * handleInvestResult first dismisses the progress dialog and drops the pending timeout message,
 * then branches on "code": 0 records success and opens the success screen, -2 asks for login, 1012
 * offers to buy the remaining amount, 1004 offers a retry, 2001 does nothing, and any other code
 * shows the server message. Any exception, such as a missing JSON key, is printed and ends
 * handling at that point.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONObject;

class InvestResultListener implements Response.Listener {
	final NewInvestAccountActivity activity;

	InvestResultListener(NewInvestAccountActivity activity)
	{
		this.activity = activity;
	}

	public void handleInvestResult(JSONObject result) {

		try {
			activity.dialog.cancel();
			// Removing MSG_TIMEOUT stops the handler's timeout message from being delivered for a
			// request that has already been answered.
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
			if (result.getInt("code") == 0) {
				Properties properties2 = new Properties();
				properties2.setProperty("Invest_result",
						 "Y_"
								+ activity.product.getName());
				StatService.trackCustomKVEvent(activity,
						"Invest_result", properties2);
			
				// Only non-kdb products flagged novice ("1") reset the stored is_novice value to
				// "0".
				if (!"kdb".equals(activity.product.getType())) {
					if ("1".equals(activity.product.getIsNovice())) {
					
						KDLCApplication.instance.putString("is_novice",
								"0");
					}
				}

				// investInfo must hold "invest", "start" and "end" objects with the keys read
				// below; a missing key throws, so the success screen is not opened.
				JSONObject json = result.getJSONObject("investInfo");
				InvestResultInfo investResultInfo = new InvestResultInfo();
				investResultInfo
						.setProjectName(json.getJSONObject("invest")
								.getString("project_name"));
				investResultInfo
						.setProjectTypeDesc(json.getJSONObject("invest")
								.getString("project_type_desc"));
				investResultInfo.setApr(json.getJSONObject("invest").getString(
						"apr"));
				investResultInfo.setInvestMoney(json.getJSONObject("invest")
						.getString("invest_money"));
				investResultInfo.setInvestDate(json.getJSONObject("invest")
						.getString("date"));
				investResultInfo.setStartDate(json.getJSONObject("start")
						.getString("date"));
				investResultInfo.setStartDesc(json.getJSONObject("start")
						.getString("desc"));
				investResultInfo.setEndDate(json.getJSONObject("end").getString(
						"date"));
				investResultInfo.setEndDesc(json.getJSONObject("end").getString(
						"desc"));

				// Only vouchers of type "3" add their deduction to the success tip.
				if (null != activity.selectedVoucher
						&& "3".equals(activity.selectedVoucher.getType())) {
					investResultInfo
							.setSuccessTipWithVoucher(activity.selectedVoucher
									.getDeduction());
				}

				KDLCApplication.instance.putString("cessionListAutoRefresh",
						"1");
				KDLCApplication.instance.putString("cessionListAutoRefreshClick",
						"0");
				KDLCApplication.instance.putString("channelListAutoRefresh",
						"1");

				activity.gotoInvestSuccess(investResultInfo,
						result.optJSONObject("tips"));
			} else if (result.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else if (result.getInt("code") == 1012){
			
				// remain_money is in cents. For example "12345" gives a left money of "123" and a
				// remainAmount of 123.45. A value shorter than two characters throws and ends up
				// in the catch.
				activity.cachedText = result
						.getString("remain_money");
				activity.product.setLeftMoney(activity.cachedText
						.substring(0,
								activity.cachedText.length() - 2));
				activity.feeText
						.setText(new StringBuilder(
								String.valueOf("kdb".equals(activity.product
										.getType()) ? CommonUtils
										.formatMoney(activity.cachedText)
										: CommonUtils
												.formatMoney(activity.cachedText))).append("元")
								.toString());

				// With "50", left money is empty, so remainAmount keeps its previous value.
				if (!CommonUtils
						.isEmpty(activity.product.getLeftMoney()))
					activity.remainAmount = Double
							.parseDouble(activity.cachedText) / 100;
				// For kdb products the field gets the formatted full amount; for others it gets
				// the whole-unit left money, e.g. "123" from "12345".
				activity.amountInput.setText(activity.isKdb ? CommonUtils
						.formatMoney(activity.cachedText) : activity.product
						.getLeftMoney());
				activity.amountInput.setSelection(activity.amountInput
						.getText().length());
				// The confirm action is investClickListener, and the refresh broadcast below is
				// sent while this dialog is showing.
				activity.dialog = DialogUtil
						.showConfirmDialog(activity, true,
								activity.investClickListener, "该项目可申购金额不足，是否购买剩余金额："

										+ CommonUtils
												.formatMoney(activity.cachedText)
										+ "（元）？");

				activity.sendRefreshBroadcast();
			} else if (result.getInt("code") == 2001){
				// nothing to do for this code
			} else if (result.getInt("code") == 1004){
			
				// A 1004 failure is tracked under the same "N_" event as the final else branch.
				Properties properties1 = new Properties();
				properties1.setProperty("Invest_result",
						"N_"
								+ activity.product.getName());
				StatService.trackCustomKVEvent(activity,
						"Invest_result", properties1);
				// The confirm button goes to RetryClickListener, which closes this dialog and
				// clicks the invest button again.
				activity.dialog = DialogUtil
						.showConfirmDialog(activity,
								true,
								new RetryClickListener(this),
								new StringBuilder(String.valueOf(result
										.getString("message"))).append(",是否重试？")
										.toString());
			} else {
				Properties properties = new Properties();
				properties.setProperty("Invest_result",
						"N_" + activity.product.getName());

				StatService.trackCustomKVEvent(activity, "Invest_result",
						properties);
				activity.sendRefreshBroadcast();
				activity.dialog = DialogUtil.showMessageDialog(activity,
						result.getString("message"));
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onResponse(Object response) {
		// The cast is unchecked, so a response that is not a JSONObject throws here, outside the
		// try in handleInvestResult.
		JSONObject result = (JSONObject) response;
		handleInvestResult(result);
		
	}
}
