/*
 * Opens AccountRemainActivity from BigAccountChargeActivity with a plain intent and no extras. The
 * charge screen is not finished, so it stays on the back stack.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class OpenRemainClickListener
    implements android.view.View.OnClickListener
{
    final BigAccountChargeActivity activity;

    OpenRemainClickListener(BigAccountChargeActivity bigaccountchargeactivity)
    {
        activity = bigaccountchargeactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, AccountRemainActivity.class);
        activity.startActivity(intent);
    }
}
