/*
 * Opens MyInvitationsActivity on top of the AccountPacketActivity when the invitation control is
 * clicked. It uses a plain explicit intent with no extras, so nothing from this screen is passed
 * on.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;

class InvitationClickListener implements View.OnClickListener{
    final AccountPacketActivity activity;
    InvitationClickListener(AccountPacketActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, MyInvitationsActivity.class);
        activity.startActivity(intent);
    }
}
