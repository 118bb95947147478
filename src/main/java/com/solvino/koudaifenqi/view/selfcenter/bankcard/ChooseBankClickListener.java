/*
 * Hides the number keyboard and opens the bank chooser for a result.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.view.View;

class ChooseBankClickListener implements android.view.View.OnClickListener {
final AddBankCardActivity activity;

ChooseBankClickListener(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(View view) {
	activity.numberKeyboard.hideKeyboard(false);
	Intent intent = new Intent(activity, ChooseBankNameActivity.class);
	// Request code 1; the chosen bank comes back through the activity's onActivityResult.
	activity.startActivityForResult(intent, 1);
}
}
