/*
 * Reports a recharge click to StatService, then opens AccountChargingActivity only when the user
 * is real-name verified, has a bank card bound and has a pay account bound. The first check that
 * fails picks the verify dialog mode: 0 for real name, 1 for bank card, 2 for pay account.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.tencent.stat.StatService;

import java.util.Properties;

class RechargeClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    RechargeClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Properties properties = new Properties();
        properties.setProperty("usable_money_recharge", "click");
        StatService.trackCustomKVEvent(activity, "usable_money_recharge", properties);
        // The checks are nested. For example, a verified user with no bound card gets mode 1, and
        // the pay account is never checked.
        if(KDLCApplication.instance.isRealNameVerified())
            if(KDLCApplication.instance.isBankCardBound())
            {
                if(KDLCApplication.instance.isPayAccountBound())
                {
                    Intent intent = new Intent(activity, AccountChargingActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                DialogUtil.showVerifyDialog(activity, 2);
                return;
            } else
            {
                DialogUtil.showVerifyDialog(activity, 1);
                return;
            }
        else
        {
            DialogUtil.showVerifyDialog(activity, 0);
            return;
        }
    }
}
