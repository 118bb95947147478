/*
 * Text watcher for the transfer amount: it turns the transfer button on or off, passes each usable
 * amount to the activity and keeps at most two decimal digits.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.text.Editable;
import android.text.TextWatcher;

class TransferAmountWatcher implements TextWatcher
{
	private String lastText;//保存最后的文本值
	final TransferMoneyActivity activity;
	TransferAmountWatcher(TransferMoneyActivity activity){this.activity=activity;}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,int count) {
		lastText = s.toString();
		// Enables the button for any non-empty text except a lone "." once trimmed, so "." and "
		// ." leave it disabled while "0" enables it; onAmountChanged only sees text that passes
		// this check.
		if (lastText.length() > 0&&!".".equals(lastText.trim())){
			activity.transferButton.setEnabled(true);

			activity.onAmountChanged(lastText);

		}else {
			activity.transferButton.setEnabled(false);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

		// 处理小数点位数

		int index = lastText.indexOf(".");
		// "5.678" gives index 1 and 5 - 1 - 1 = 3 decimals, so the character at index 4 is
		// deleted, leaving "5.67"; each edit removes at most one character.
		if (index>=0){
			if (lastText.length() - index - 1 > 2) {
				s.delete(index + 3, index + 4);
			}
		}
	}
}
