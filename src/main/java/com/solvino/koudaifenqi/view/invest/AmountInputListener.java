package com.solvino.koudaifenqi.view.invest;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;
import com.solvino.koudaifenqi.util.DialogUtil;

class AmountInputListener implements CustomSelectPaymentBoard.OnInputFinish
{
	final NewInvestAccountActivity activity;

	AmountInputListener(NewInvestAccountActivity newInvestAccountActivity) {
		this.activity = newInvestAccountActivity;
	}

	public void onFinished(String input)
	{
		DialogUtil.showToast(input);
		// lastValue is set first, so applyAmount receives the stored copy of the entered text.
		this.activity.lastValue = input;
		this.activity.applyAmount(this.activity.lastValue);
	}
}
