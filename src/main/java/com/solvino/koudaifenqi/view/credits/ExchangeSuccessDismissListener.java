/*
 * Button listener for the exchange success dialog; it finishes CreditsExchangeActivity, reached
 * through the response listener that created it.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 成功兑换后关闭对话框
 */
class ExchangeSuccessDismissListener implements android.view.View.OnClickListener {
	
	final CreditsExchangeResponseListener owner;
	
	ExchangeSuccessDismissListener(CreditsExchangeResponseListener owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.finish();
	}

}
