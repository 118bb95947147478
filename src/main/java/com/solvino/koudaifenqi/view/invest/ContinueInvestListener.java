/*
 * Continue button of the voucher prompt: closes the activity's current dialog, then submits the
 * investment without choosing a voucher.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class ContinueInvestListener implements android.view.View.OnClickListener {
	final VoucherPromptListener parent;

	ContinueInvestListener(VoucherPromptListener promptListener) {
		parent = promptListener;
	}

	@Override
	public void onClick(View view) {
		parent.owner.dialog.dismiss();
		parent.owner.submitInvest();
	}
}
