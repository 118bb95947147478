package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Close button handler; finishing pops this screen back to the one that launched it.
 */
class InvitationsFriendListCloseListener implements View.OnClickListener {

    final InvitationsFriendListActivity activity;

    InvitationsFriendListCloseListener(InvitationsFriendListActivity paramInvitationsFriendListActivity) {
	this.activity = paramInvitationsFriendListActivity;
    }

    public void onClick(View paramView) {
	this.activity.finish();
    }
}
