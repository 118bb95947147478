/*
 * Checks the add-card form and, if it passes, posts the first bind request. Bank, card number and
 * phone are checked in that order, and only the first failure is shown as a toast. No captcha is
 * sent here; the reply is handled by bindListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class BindSubmitClickListener implements android.view.View.OnClickListener {
final AddBankCardActivity activity;

BindSubmitClickListener(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(View v) {
	// The phone is read from the field on every click, because the field's text is not copied into
	// stayPhone as the user types.
	activity.stayPhone = activity.phoneEdit.getText().toString();
	if (CommonUtils.isEmpty(activity.bankId)) {
		DialogUtil.showToast("请先选择绑卡银行");
	} else if (CommonUtils.isEmpty(activity.cardNo)) {
		DialogUtil.showToast("请输入银行卡号");
	}else if (TextUtils.isEmpty(activity.stayPhone)) {
		DialogUtil.showToast("手机号码不能为空");
	} else if (!CommonUtils.isMobileNumber(activity.stayPhone)) {
		DialogUtil.showToast("请输入正确手机号");
	} else {
		// Arms the 35-second timeout before showing the loading dialog and sending, so a lost
		// reply still clears the wait.
		activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000);
		//绑卡流程
		activity.dialog = DialogUtil.showLoadingDialog(activity, "正在提交...");
		HttpParams params = new HttpParams();
		// Spaces added by the card number formatter are stripped, so "6222 0201" is sent as
		// "62220201".
		params.add("bank_card", activity.cardNo.replaceAll(" ", "").trim());
		params.add("bank_id", activity.bankId);
		params.add("isnew", "1");
		params.add("stay_phone", activity.stayPhone);
		activity.sendPostRequest(activity.bindUrl, params, activity.bindListener);
	}
}
}
