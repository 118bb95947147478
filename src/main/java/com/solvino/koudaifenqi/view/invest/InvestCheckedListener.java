/*
 * Passes each checkbox toggle, together with the usable balance last read from the server, to
 * fillAmount.
 */
package com.solvino.koudaifenqi.view.invest;

import android.widget.CompoundButton;

class InvestCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final NewInvestAccountActivity activity;

	InvestCheckedListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}
	
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		this.activity.fillAmount(isChecked, this.activity.usableMoney);
	}
}
