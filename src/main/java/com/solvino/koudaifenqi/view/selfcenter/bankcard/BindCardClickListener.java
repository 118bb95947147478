/*
 * Sends the bind-card request after the user confirms in the verification dialog that belongs to
 * host. It swaps the open dialog for a loading dialog, arms a 35-second timeout on the activity
 * handler and posts the card fields to bindUrl. The reply goes to the activity's bindListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class BindCardClickListener implements android.view.View.OnClickListener {
final SubmitCardClickListener host;
private final String captcha;

BindCardClickListener(SubmitCardClickListener submitCardClickListener, String captcha) {
	this.host = submitCardClickListener;
	this.captcha = captcha;
}

@Override
public void onClick(View view) {
	host.activity.dialog.dismiss();
	host.activity.dialog = DialogUtil.showLoadingDialog(host.activity, "正在绑卡...");
	// The timeout message is armed before the request is sent, so a reply that never arrives still
	// ends the wait.
	host.activity.handler.sendEmptyMessageDelayed(host.activity.MSG_TIMEOUT, 35000);
	HttpParams params = new HttpParams();
	params.add("bank_card", host.activity.cardNo.replaceAll(" ", "").trim());
	params.add("bank_id", host.activity.bankId);
	// Card type "2" sends neither the captcha given at construction nor the stay phone.
	if (!"2".equals(host.activity.cardType)) {
		params.add("captcha", captcha);
		params.add("stay_phone", host.activity.stayPhone);

	}
	params.add("isnew", "1");
	host.activity.sendPostRequest(host.activity.bindUrl, params, host.activity.bindListener);
}
}
