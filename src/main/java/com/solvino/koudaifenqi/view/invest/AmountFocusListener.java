/*
 * Shows the clear button on focus only when the amount field already has text, and hides it on
 * blur; the focus state is also copied into pendingFlag on the activity.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class AmountFocusListener implements View.OnFocusChangeListener
{
	final NewInvestAccountActivity activity;

	AmountFocusListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}
	
	public void onFocusChange(View view, boolean hasFocus)
	{
		this.activity.pendingFlag = hasFocus;
		if (hasFocus)
		{
			if (this.activity.amountInput.getText().length() > 0)
				this.activity.clearButton.setVisibility(View.VISIBLE);
		}
		else
		{
			this.activity.clearButton.setVisibility(View.INVISIBLE);
		}
	}
}
