/*
 * Finishes the customize screen on click; InvestSubmitListener attaches it only on a code 0
 * response, after setting the result.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final InvestSubmitListener owner;

	FinishClickListener(InvestSubmitListener investSubmitListener)
	{
		this.owner = investSubmitListener;
	}
	public void onClick(View view)
	{
		this.owner.activity.finish();
	}
}
