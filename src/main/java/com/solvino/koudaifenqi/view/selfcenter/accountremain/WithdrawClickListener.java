/*
 * Reports a withdraw click to StatService. When the real-name, bank card and pay account checks
 * all pass, it opens WithdrawActivity with tag 0 and the displayed usable balance as remainmoney.
 * Otherwise a failed check shows the verify dialog, using the same nesting as
 * RechargeClickListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * Withdrawal opens only when t(), u() and v() all hold. The first failing check picks DialogUtil.showVerifyDialog
 * mode 0, 1 or 2, in that order.
 */
class WithdrawClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    WithdrawClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Properties properties = new Properties();
        properties.setProperty("usable_money_withdraw", "click");
        StatService.trackCustomKVEvent(activity, "usable_money_withdraw", properties);
        // Example: a user with real name and bank card but no pay account reaches the innermost
        // else and sees mode 2.
        if(KDLCApplication.instance.isRealNameVerified())
            if(KDLCApplication.instance.isBankCardBound())
            {
                if(KDLCApplication.instance.isPayAccountBound())
                {
                    Intent intent = new Intent(activity, WithdrawActivity.class);
                    intent.putExtra("tag", "0");
                    // remainmoney carries whatever usableMoneyDisplay the balance screen holds at
                    // tap time.
                    intent.putExtra("remainmoney", activity.usableMoneyDisplay);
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
