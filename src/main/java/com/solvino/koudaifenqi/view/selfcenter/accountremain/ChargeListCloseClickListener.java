/*
 * Finishes ChargeListActivity when its bound view is tapped, closing the charge-list screen with
 * no other cleanup.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class ChargeListCloseClickListener
    implements android.view.View.OnClickListener
{
    final ChargeListActivity activity;

    ChargeListCloseClickListener(ChargeListActivity chargelistactivity)
    {
        activity = chargelistactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
