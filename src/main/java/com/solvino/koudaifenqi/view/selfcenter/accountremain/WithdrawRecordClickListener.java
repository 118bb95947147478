/*
 * Reports a withdraw-record click to StatService, then chooses the record screen by the pending
 * withdrawal amount. It opens WithdrawScheduleActivity when withdrawingDisplay is above zero and
 * WithdrawListActivity otherwise.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

class WithdrawRecordClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    WithdrawRecordClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Properties properties = new Properties();
        properties.setProperty("usable_money_withdraw record", "click");
        StatService.trackCustomKVEvent(activity, "usable_money_withdraw record", properties);
        // withdrawingDisplay must parse as a double. For example, 12.50 opens the schedule, while
        // 0.00 or -1 opens the list.
        if(Double.valueOf(activity.withdrawingDisplay).doubleValue() > 0.0D)
        {
            activity.startActivity(new Intent(activity, WithdrawScheduleActivity.class));
            return;
        } else
        {
            activity.startActivity(new Intent(activity, WithdrawListActivity.class));
            return;
        }
    }
}
