/*
 * Handles the server reply to a recharge request on the investment screen. It closes the
 * activity's loading dialog and timeout, then branches on the reply code. Code 0 stores the pay
 * parameters and moves to charge waiting, and 2002 passes them to MobileSecurePayer. Code 2001
 * records a statistics event and opens an SMS code dialog whose confirm runs the recharge again,
 * and any other code shows the server message.
 */
package com.solvino.koudaifenqi.view.invest;

import android.app.AlertDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.SmsCodeDialog;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeResponseListener implements Response.Listener {
	final NewInvestAccountActivity owner;
	/**
	 * SMS code dialog from the 2001 branch; a later code 0 reply closes it, and RiskPayCallback
	 * closes it on cancel.
	 */
	AlertDialog dialog;

	RechargeResponseListener(NewInvestAccountActivity activity) {
		owner = activity;
		dialog = null;
	}

	@Override
	public void onResponse(Object obj) {
		JSONObject jsonobject = (JSONObject) obj;

		handleRechargeResponse(jsonobject);
	}

	public void handleRechargeResponse(JSONObject jsonobject) {
		// Only a showing dialog is cancelled together with its timeout message.
		if (owner.dialog.isShowing()) {
			owner.dialog.cancel();
			owner.handler.removeMessages(owner.MSG_TIMEOUT);
		}

		try {
			// getInt throws JSONException for a missing code, which is printed and ends the
			// handling.
			if (jsonobject.getInt("code") == 0) {
				owner.chargeResult = jsonobject.getString("payParams");
				owner.gotoChargeWaiting();
				// Closes the SMS dialog when this success follows a code entry.
				if (dialog != null)
					dialog.dismiss();
			} else if (jsonobject.getInt("code") == 2002) {
				owner.chargeResult = jsonobject.getString("payParams");
				MobileSecurePayer msp = new MobileSecurePayer();
				msp.pay(owner.chargeResult, owner.waitHandler,
						1, owner, false);
			} else if(jsonobject.optInt("code") == 2001){
				Properties p = new Properties();
				p.setProperty("Invest_recharge_result", "W_"+owner.product.getName());
				StatService.trackCustomKVEvent(owner, "Risk Invest_recharge_result", p);
				
				if(owner.dialog != null){
					// 关闭对话框
					owner.dialog.dismiss();
					owner.dialog.cancel();
					owner.handler.removeMessages(owner.MSG_TIMEOUT);
				} 
				SmsCodeDialog rechargeCodeDialog = new SmsCodeDialog(
						owner.chargeUrl, Math.round(Double.parseDouble(owner.accountPayInfo.getNeed_money()) * 100)+"", "",
						new RiskPayCallback(this), owner.bankCardInfo.getBind_phone());
						// The soft keyboard is hidden before the dialog opens, but only when some
						// view has focus.
						InputMethodManager imm = (InputMethodManager) owner
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (owner.getCurrentFocus() != null)
							imm.hideSoftInputFromWindow(owner.getCurrentFocus()
									.getWindowToken(), 0);
				dialog = rechargeCodeDialog.showDialog(owner);
			} else {
				owner.dialog = DialogUtil.showMessageDialog(owner, jsonobject.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
