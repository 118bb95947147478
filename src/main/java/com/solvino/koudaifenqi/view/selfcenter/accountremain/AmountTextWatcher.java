/*
 * Limits the withdrawal amount field to two decimal places, and enables the withdraw button for
 * any text except an empty field or a lone ".".
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
	private String lastText;
	final WithdrawActivity activity;

	AmountTextWatcher(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Saved here because afterTextChanged reads this copy rather than the Editable it
		// receives.
		lastText = s.toString();
		if (s.length() > 0 && !".".equals(s.toString())) {
			activity.withdrawButton.setEnabled(true);
		} else {
			activity.withdrawButton.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// 小数点后最多保留两位
		if (lastText.length() > 0) {
			int isContainsDouHao = lastText.indexOf(".");
			if (isContainsDouHao >= 0) {
				// Counts the digits after the dot. For "12.345" the dot is at index 2, and 6-2-1=3
				// is more than 2, so the character at index 5 is removed, leaving "12.34"; each
				// pass removes only one character.
				if (lastText.length() - isContainsDouHao - 1 > 2) {
					s.delete(isContainsDouHao + 3, isContainsDouHao + 4);
				}
			}
		}
	}
}
