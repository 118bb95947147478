/*
 * Logs a recharge-record click event, hides the keyboard and opens ChargeListActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

class RechargeRecordClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        RechargeRecordClickListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onClick(View v) {
            Properties properties = new Properties();
            // The key and event id contain a space, unlike the other recharge events logged in
            // this package; they are sent as written.
            properties.setProperty("usable_money_recharge record", "click");
            StatService.trackCustomKVEvent(activity, "usable_money_recharge record", properties);

            activity.keyboardUtil.hideKeyboard(false);
            Intent chargeListIntent = new Intent(activity, ChargeListActivity.class);
            // Uses plain startActivity rather than CommonUtils.startActivity, as the other
            // listeners here do, and expects no result.
            activity.startActivity(chargeListIntent);
        }
    }
