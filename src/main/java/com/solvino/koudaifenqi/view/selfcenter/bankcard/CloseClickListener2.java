/*
 * Closes the add-card screen, setting result 101 first when sourceFrom is "fromInvest".
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class CloseClickListener2 implements android.view.View.OnClickListener {

final AddBankCardActivity activity;

CloseClickListener2(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(View v) {

	if ("fromInvest".equals(activity.sourceFrom)) {
		activity.setResult(101);
	}
	activity.finish();
}
}
