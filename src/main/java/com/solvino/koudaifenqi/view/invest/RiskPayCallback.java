/*
 * Handles the SMS code dialog: confirming stores the entered code on the activity and runs the
 * recharge again, while cancelling closes the dialog.
 */
package com.solvino.koudaifenqi.view.invest;

import com.solvino.koudaifenqi.view.selfcenter.accountremain.SmsCodeDialog;

class RiskPayCallback implements SmsCodeDialog.CodeCallback {
	final RechargeResponseListener parent;

	RiskPayCallback(RechargeResponseListener nv) {
		parent = nv;
	}

	@Override
	public void onConfirm(String code) {
		parent.owner.captcha = code;
		parent.owner.rechargeAccount();
	}

	@Override
	public void onCancel() {
		parent.dialog.dismiss();
		parent.dialog.cancel();
	
	}
}
