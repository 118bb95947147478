/*
 * Runnable that calls setLoadRefreshing on the listView of its InvitationsFriendListActivity when
 * run.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class InvitationsFriendListRefreshRunnable implements Runnable {

    final InvitationsFriendListActivity activity;

    InvitationsFriendListRefreshRunnable(InvitationsFriendListActivity activity) {
	this.activity = activity;
    }

    public void run() {
	this.activity.listView.setLoadRefreshing();
    }
}
