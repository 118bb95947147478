/*
 * Opens AccountChargingActivity from AccountRemainActivity. Afterwards it cancels the remain
 * screen's dialog if that dialog is showing, so the dialog is gone when the user comes back.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class OpenChargingClickListener
    implements android.view.View.OnClickListener
{
    final AccountRemainActivity activity;

    OpenChargingClickListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, AccountChargingActivity.class);
        activity.startActivity(intent);
        if(activity.dialog.isShowing())
            activity.dialog.cancel();
    }
}
