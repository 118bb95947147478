/*
 * Default close handler for the registration gift popup: it records result 0, then dismisses the
 * popup.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class RegistGiftDismissListener implements View.OnClickListener {
	final RegistGiftPopup popup;

	RegistGiftDismissListener(RegistGiftPopup registGiftPopup) {
		popup = registGiftPopup;
	}

	@Override
	public void onClick(View v) {
		popup.setResult(0);
		popup.dismiss();
	}

}
