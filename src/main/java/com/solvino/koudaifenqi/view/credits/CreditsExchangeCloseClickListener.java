/*
 * Close button of the exchange window; finishing CreditsExchangeActivity is its only action, with
 * no confirmation step.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 退出兑换窗口的按钮监听器
 */
class CreditsExchangeCloseClickListener implements View.OnClickListener {
	final CreditsExchangeActivity activity;

	CreditsExchangeCloseClickListener(CreditsExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
