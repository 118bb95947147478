package com.solvino.koudaifenqi.view.invest;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;

class AmountInputListener implements CustomSelectPaymentBoard.OnInputFinish
{
	final NewInvestAccountActivity activity;

	AmountInputListener(NewInvestAccountActivity newInvestAccountActivity) {
		this.activity = newInvestAccountActivity;
	}

	public void onFinished(String input)
	{
		// lastValue is set first, so payWithPassword receives the stored copy of the entered text.
		this.activity.lastValue = input;
		this.activity.payWithPassword(this.activity.lastValue);
	}
}
