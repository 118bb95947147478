/*
 * Reports a tap on the pocket-baby entry as a StatService custom key-value event, then calls
 * AccountRemainActivity.checkVerifyThenInvest. The event is sent before that call, whatever the
 * call then does.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

class PocketBabyClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    PocketBabyClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Properties properties = new Properties();
        properties.setProperty("usable_money_pocketbaby", "click");
        StatService.trackCustomKVEvent(activity, "usable_money_pocketbaby", properties);
        activity.checkVerifyThenInvest();
    }
}
