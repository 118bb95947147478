/*
 * Re-checks the submit button's enabled state after each edit of a field it is attached to.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvino.koudaifenqi.util.CommonUtils;

class SubmitEnableWatcher implements TextWatcher {

final AddBankCardActivity activity;

SubmitEnableWatcher(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
}

@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
}

@Override
public void afterTextChanged(Editable s) {
	// Requires card, bank, an 11-digit phone and a non-empty code, with no card type "2"
	// exception, unlike CardNumberTextWatcher.
	if (CommonUtils.isEmpty(activity.cardNo) || CommonUtils.isEmpty(activity.bankId) || activity.phoneEdit.getText().length() < 11 || activity.verifyCodeEdit.getText().length() <= 0)
	{
		activity.submitButton.setEnabled(false);
	} else {
		activity.submitButton.setEnabled(true);
	}
}
}
