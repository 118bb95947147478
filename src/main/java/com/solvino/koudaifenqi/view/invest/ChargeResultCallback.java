/*
 * Receives the outcome of a recharge status query for the investment screen and logs a custom
 * statistics event whose value is Y_ or N_ followed by the product name.
 */
package com.solvino.koudaifenqi.view.invest;

import com.tencent.stat.StatService;

import java.util.Properties;

import com.solvino.koudaifenqi.util.DialogUtil;

class ChargeResultCallback implements CustomerChargeQuery.ChargeCallback {
	final NewInvestAccountActivity owner;

	ChargeResultCallback(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void onSuccess() {
		Properties p = new Properties();
		p.setProperty("Invest_recharge_result", "Y_"+owner.product.getName());
		StatService.trackCustomKVEvent(owner, "Risk Invest_recharge_result", p);
		// On success the investment submission runs again 300 ms later on the activity's handler
		// rather than at once.
		owner.handler.postDelayed(new ResultDelayRunnable(this), 300);
	}

	@Override
	public void onFailure() {
		
		Properties p = new Properties();
		p.setProperty("Invest_recharge_result", "N_"+owner.product.getName());
		StatService.trackCustomKVEvent(owner, "Risk Invest_recharge_result", p);
		
		DialogUtil.showToast("充值失败，请稍候重试");
	}
}
