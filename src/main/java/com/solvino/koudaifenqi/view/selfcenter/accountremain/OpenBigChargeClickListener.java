/*
 * A tap on AccountRemainActivity's large-charge entry starts BigAccountChargeActivity with an
 * intent that carries no extras. Unlike OpenChargingClickListener, it leaves the remain screen's
 * dialog as it is.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * Opens BigAccountChargeActivity through CommonUtils.startActivity.
 */
class OpenBigChargeClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    OpenBigChargeClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, BigAccountChargeActivity.class);
        CommonUtils.startActivity(activity, intent);
    }
}
