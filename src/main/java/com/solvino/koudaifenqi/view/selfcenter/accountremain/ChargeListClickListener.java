/*
 * Opens ChargeListActivity from AccountRemainActivity with a plain intent that carries no extras.
 * It is started directly rather than through CommonUtils.startActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class ChargeListClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    ChargeListClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, ChargeListActivity.class);
        activity.startActivity(intent);
    }
}
