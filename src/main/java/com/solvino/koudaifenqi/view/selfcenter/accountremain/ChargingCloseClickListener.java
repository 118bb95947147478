/*
 * Finishes AccountChargingActivity when its bound view is tapped, closing the charging screen
 * without touching its dialog or keyboard state.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class ChargingCloseClickListener
    implements android.view.View.OnClickListener
{
    final AccountChargingActivity activity;

    ChargingCloseClickListener(AccountChargingActivity accountchargingactivity)
    {
        activity = accountchargingactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
