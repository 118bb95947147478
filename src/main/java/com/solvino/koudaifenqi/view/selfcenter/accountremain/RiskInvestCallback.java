/*
 * Charge callback attached to TransDetailActivity. On success it schedules a
 * DelayedRefreshRunnable on mainHandler, so requestPayMode runs after 300 ms; on failure it shows
 * a retry toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.invest.CustomerChargeQuery;
import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * Receives the CustomerChargeQuery recharge result. Both outcomes log "Risk Invest_recharge_result" with
 * a Y_ or N_ prefix on the product name.
 */
class RiskInvestCallback implements CustomerChargeQuery.ChargeCallback {
    final TransDetailActivity activity;
    RiskInvestCallback(TransDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess() {
        Properties eventProperty = new Properties();
        eventProperty.setProperty("Invest_recharge_result", "Y_" + activity.productInfo.getName());
        StatService.trackCustomKVEvent(activity, "Risk Invest_recharge_result", eventProperty);
        // Posting with a 300 ms delay means requestPayMode runs later through mainHandler, not
        // inside this callback.
        activity.mainHandler.postDelayed(new DelayedRefreshRunnable(this), 300);
    }
    @Override
    public void onFailure() {
        Properties eventProperty = new Properties();
        eventProperty.setProperty("Invest_recharge_result", "N_" + activity.productInfo.getName());
        StatService.trackCustomKVEvent(activity, "Risk Invest_recharge_result", eventProperty);
        // No new request is made on failure; only the toast and the statistics event follow.
        DialogUtil.showToast("充值失败，请稍候重试");
    }
}
