/*
 * After every text change in any of the three form fields, this checks whether all of them are
 * non-empty and enables the confirm button only then.
 */
package com.solvino.koudaifenqi.view.credits;

import android.text.Editable;
import android.text.TextWatcher;

class AddressFieldWatcher implements TextWatcher{

	final ReceiveInfoAddActivity activity;
	
	AddressFieldWatcher(ReceiveInfoAddActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// All three fields are read, not just s, because one watcher is shared by all of them;
		// clearing the address, for example, disables the button.
		if(activity.receiverEdit.getText().length() > 0 && activity.mobileEdit.getText().length() > 0 && activity.addressEdit.getText().length() > 0) {
			activity.confirmButton.setEnabled(true);
		} else {
			activity.confirmButton.setEnabled(false);
		}
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	@Override
	public void afterTextChanged(Editable s) {
	}
		
}
