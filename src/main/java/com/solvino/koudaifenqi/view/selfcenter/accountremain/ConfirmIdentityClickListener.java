/*
 * Handles the confirm button of the real-name prompt that RealNameVerifyClickListener shows. It
 * cancels that prompt through the parent's activity, then opens ConfirmIdentityActivity with from
 * set to big, expecting a result under request code 1.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

class ConfirmIdentityClickListener
    implements android.view.View.OnClickListener
{
    final RealNameVerifyClickListener parent;

    ConfirmIdentityClickListener(RealNameVerifyClickListener realnameverifyclicklistener)
    {
        parent = realnameverifyclicklistener;
    }

    @Override
    public void onClick(View view)
    {
        parent.activity.dialog.cancel();
        Intent intent = new Intent(parent.activity, ConfirmIdentityActivity.class);
        intent.putExtra("from", "big");
        parent.activity.startActivityForResult(intent, 1);
    }
}
