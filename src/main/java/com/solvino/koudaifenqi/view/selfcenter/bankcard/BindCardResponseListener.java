/*
 * Handles the server's JSON reply to a bind request from AddBankCardActivity by branching on its
 * numeric code. Code 0 completes the bind, updates the stored counters and closes the screen.
 * Other codes open the login dialog, start the payment SDK, start the SMS code flow, finish via
 * onBindSuccess or show the server message. A reply without the expected fields shows a failure
 * toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.password.SetTradPwdActivity;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardResponseListener implements Response.Listener {
final AddBankCardActivity activity;

BindCardResponseListener(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void onResponse(Object response) {
	handleBindResult((JSONObject) response);
}

/**
 * Closes any loading dialog first, so every branch below starts with no progress dialog on screen.
 */
public void handleBindResult(JSONObject reponse) {
	if (activity.dialog != null && activity.dialog.isShowing()) {
		activity.dialog.cancel();
		// The timeout message is removed only when a dialog was showing; with no dialog, a pending
		// timeout stays queued.
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
	}
	if (activity.dialog != null && activity.dialog.isShowing()) {
		activity.dialog.cancel();
	}
	try {
		if (reponse.getInt("code") == 0) {
			DialogUtil.showToast("银行卡绑定成功");
			// The card count is kept as a string: empty becomes "0", so the first bind stores "1",
			// and a stored "3" becomes "4".
			String bank_count = KDLCApplication.instance.getString("bank_card_count");
			if (CommonUtils.isEmpty(bank_count)) {
				bank_count = "0";
			}
			int cardCount = Integer.parseInt(bank_count) + 1;
			KDLCApplication.instance.putString("bank_card_count", cardCount + "");
			KDLCApplication.instance.putString("card_bind_status", "1");
			//标志个人中心是否需要刷新数据
			KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
			//绑卡成功跳转界面
			if (!activity.skipSetPwd) {
				activity.numberKeyboard.hideKeyboard(false);
				Intent intent = new Intent();
				intent.setClass(activity, SetTradPwdActivity.class);
				activity.startActivity(intent);
			}
			// Result 101 is set only when sourceFrom is "fromInvest", so that caller can tell the
			// screen came back from here.
			if ("fromInvest".equals(activity.sourceFrom)) {
				activity.setResult(101);
			}
			activity.finish();
		} else if (reponse.getInt("code") == -2) {
			activity.dialog = DialogUtil.showLoginDialog(activity);
		} else if (reponse.getInt("code") == 2000) {
			activity.payParams = reponse.getString("payParams");
			LogUtil.log("orderInfo:" + activity.payParams);
			MobileSecurePayer msp = new MobileSecurePayer();
			boolean bRet = msp.pay(activity.payParams, activity.payHandler, 1, activity, false);
			LogUtil.log("bRet:" + bRet);
		} else if (reponse.getInt("code") == 2001) {
			// Code 2001 means the verification code was sent. The send button starts its countdown,
			// the soft keyboard is hidden and the SMS observer starts.
			activity.updateSendCodeButton(true);
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
			activity.registerSmsObserver();
			DialogUtil.showToast("验证码发送成功");
		} else if (reponse.getInt("code") == 2004) {
			activity.payParams = reponse.optString("payParams");
			activity.onBindSuccess();
		} else {
			// Any unlisted code sets resultCode to -1 and shows the server's "message" field.
			activity.resultCode = -1;
			DialogUtil.showMessageDialog((Activity) activity, reponse.getString("message"));
		}
	} catch (JSONException e) {
		e.printStackTrace();
		DialogUtil.showToast("绑卡失败，请稍后重试");
	}
}
}
