/*
 * Finishes AccountRemainActivity when its bound view is tapped, ending the balance screen without
 * cancelling its dialog first.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class RemainCloseClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    RemainCloseClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
