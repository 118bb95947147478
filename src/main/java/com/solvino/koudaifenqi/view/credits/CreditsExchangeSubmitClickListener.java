/*
 * Click listener whose only action is calling showLoadingAndRequest on CreditsExchangeActivity,
 * the same call the -10 exchange reply makes.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 显示加载并重新请求的点击监听器
 */
class CreditsExchangeSubmitClickListener implements View.OnClickListener {
	
	
	final CreditsExchangeActivity activity;
	
	CreditsExchangeSubmitClickListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoadingAndRequest();
	}

}
