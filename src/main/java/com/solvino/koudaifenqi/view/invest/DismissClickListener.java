/*
 * Dismisses the activity's current dialog on click; unlike FinishClickListener it leaves the
 * customize screen open.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final InvestSubmitListener owner;

	DismissClickListener(InvestSubmitListener investSubmitListener)
	{
		this.owner = investSubmitListener;
	}
	
	public void onClick(View view)
	{
		this.owner.activity.dialog.dismiss();
	}
}
