/*
 * Click listener for the close image that only dismisses the real-name gift popup.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class RealNameGiftDismissListener implements View.OnClickListener {
	final RealNameGiftPopup popup;

	RealNameGiftDismissListener(RealNameGiftPopup realNameGiftPopup) {
		popup = realNameGiftPopup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}

}
