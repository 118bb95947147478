/*
 * Click handler that flips the balance-payment checkbox on the investment screen, so whatever view
 * it is attached to toggles that box on each tap.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class CheckboxToggleListener implements android.view.View.OnClickListener {
	final NewInvestAccountActivity owner;

	CheckboxToggleListener(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		if (owner.balancePayCheckBox.isChecked()) {
			owner.balancePayCheckBox.setChecked(false);
			return;
		} else {
			owner.balancePayCheckBox.setChecked(true);
			return;
		}
	}
}
