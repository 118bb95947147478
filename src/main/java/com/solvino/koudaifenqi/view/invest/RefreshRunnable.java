/*
 * Calls submitInvest on the activity each time it runs, so submission can be scheduled as a
 * Runnable.
 */
package com.solvino.koudaifenqi.view.invest;

class RefreshRunnable implements Runnable
{
	final NewInvestAccountActivity activity;

	RefreshRunnable(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}

	@Override
	public void run()
	{
		this.activity.submitInvest();
	}
}
