package com.solvino.koudaifenqi.view.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables "下一步" of PutChangeNumberActivity only while both the phone field and the
 * password / SMS-code field hold text.
 */
class InputTextWatcher implements TextWatcher {

	final PutChangeNumberActivity activity;

	InputTextWatcher(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.nextStepButton.setEnabled(activity.phoneInput.getText().length() > 0
				&& activity.codeInput.getText().length() > 0);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
