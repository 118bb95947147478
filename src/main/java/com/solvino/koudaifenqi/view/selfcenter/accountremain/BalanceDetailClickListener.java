/*
 * Handles a tap on AccountRemainActivity's balance-detail entry. It reports a custom key-value
 * click event through StatService, then opens PaymentDetailsActivity from that activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

class BalanceDetailClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    BalanceDetailClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Properties properties = new Properties();
        properties.setProperty("usable_money_balance", "click");
        // One string serves as both the event id and the single property key, and the property
        // value is click.
        StatService.trackCustomKVEvent(activity, "usable_money_balance", properties);
        Intent intent = new Intent(activity, PaymentDetailsActivity.class);
        activity.startActivity(intent);
    }
}
