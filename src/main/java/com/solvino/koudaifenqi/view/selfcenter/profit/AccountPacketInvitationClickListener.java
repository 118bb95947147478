/*
 * Opens MyInvitationsActivity from the account packet screen when the bound view is clicked, using
 * the activity both as the intent's context and as the starter.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;

class AccountPacketInvitationClickListener implements View.OnClickListener {
    final AccountPacketActivity activity;

    AccountPacketInvitationClickListener(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MyInvitationsActivity.class);
        this.activity.startActivity(intent);
    }
}
