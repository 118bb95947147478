/*
 * Cancels AccountRemainActivity's current dialog on a tap, and does nothing if that dialog is
 * already hidden.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class DismissDialogClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    DismissDialogClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.dialog.isShowing())
            activity.dialog.cancel();
    }
}
