/*
 * Retries an investment: cancels the activity's current dialog and simulates a tap on the invest
 * button, so the normal invest flow runs again.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class RetryClickListener implements View.OnClickListener{
	final InvestResultListener investListener;
	RetryClickListener(InvestResultListener investListener){
		this.investListener = investListener;
	}
	@Override
	public void onClick(View v) {
		
		investListener.activity.dialog.cancel();
		investListener.activity.investButton.performClick();
		
	}

}
