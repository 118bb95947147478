/*
 * Passes the password entered on the payment board, together with the activity's rateText, to
 * submitWithdraw. The activity is reached through the submit listener's owner.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;

class PaymentInputCallback implements CustomPaymentBoard.OnInputFinish {
	final WithdrawSubmitClickListener listener;

	PaymentInputCallback(WithdrawSubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFinished(String apssword) {
		listener.owner.activity.submitWithdraw(apssword,
				listener.owner.activity.rateText);
	}
}
