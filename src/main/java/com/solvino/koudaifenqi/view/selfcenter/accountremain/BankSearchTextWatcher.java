/*
 * Forwards every change in the search box to the activity's handler as a message with what 0x1234,
 * carrying the full current text under the key "value".
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 
 * 查询框文本监听
 *
 */
class BankSearchTextWatcher implements TextWatcher {
	final AccountBankListActivity activity;

	BankSearchTextWatcher(AccountBankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A new Message is built for each edit, so typing "abc" sends "a", then "ab", then "abc".
		Message message = new Message();
		message.what = 0x1234;
		Bundle bundle = new Bundle();
		bundle.putString("value", s.toString());
		message.setData(bundle);
		activity.handler.sendMessage(message);
	}
}
