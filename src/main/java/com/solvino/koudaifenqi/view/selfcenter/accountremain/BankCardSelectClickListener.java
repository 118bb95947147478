/*
 * Logs a click event, hides the keyboard and opens UserBankCardInfoActivity to pick a card for
 * recharge, marked with source 1.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.bankcard.UserBankCardInfoActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

class BankCardSelectClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        BankCardSelectClickListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onClick(View v) {
            Properties properties = new Properties();
            properties.setProperty("usable_money_recharge_choose", "click");
            StatService.trackCustomKVEvent(activity, "usable_money_recharge_choose", properties);
            activity.keyboardUtil.hideKeyboard(false);
            Intent chargeIntent = new Intent(activity,
                    UserBankCardInfoActivity.class);
            // 充值卡进入BankCardExtrasSource = 1
            chargeIntent.putExtra("BankCardExtrasSource", 1);
            // Started for result rather than with a plain start, so the charging activity receives
            // the outcome under request code 1000.
            activity.startActivityForResult(chargeIntent, 1000);
        }
    }
