/*
 * Finishes BigAccountChargeActivity on a tap, which removes that screen from the task's back
 * stack.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class BigChargeCloseClickListener
    implements android.view.View.OnClickListener
{
    final BigAccountChargeActivity activity;

    BigChargeCloseClickListener(BigAccountChargeActivity bigaccountchargeactivity)
    {
        activity = bigaccountchargeactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
