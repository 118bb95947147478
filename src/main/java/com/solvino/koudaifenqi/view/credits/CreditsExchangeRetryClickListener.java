/*
 * Click listener whose only action is calling confirmExit on CreditsExchangeActivity; no request
 * is sent from here.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 确认退出的点击监听器
 */
class CreditsExchangeRetryClickListener implements View.OnClickListener {
	
	final CreditsExchangeActivity activity;
	
	CreditsExchangeRetryClickListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmExit();
	}

}
