/*
 * Click listener that closes its InvitationsFriendListActivity by calling finish; it keeps no
 * other state.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class InvitationsFriendListCloseListener implements View.OnClickListener {

    final InvitationsFriendListActivity activity;

    InvitationsFriendListCloseListener(InvitationsFriendListActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	this.activity.finish();
    }
}
