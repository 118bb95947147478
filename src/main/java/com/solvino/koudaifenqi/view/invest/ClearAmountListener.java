/*
 * Clears the amount field on click by setting its text to an empty string; focus and other
 * activity state are left alone.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class ClearAmountListener implements View.OnClickListener
{
	final NewInvestAccountActivity activity;

	ClearAmountListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}
	
	public void onClick(View view)
	{
		this.activity.amountInput.setText("");
	}
}
