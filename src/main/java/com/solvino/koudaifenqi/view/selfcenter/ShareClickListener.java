package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	
	final MyInvitationsActivity activity;
	
	ShareClickListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		// Shares whatever shareInfo the last successful info response set.
		// Choosing SMS on the board opens the contact chooser (SmsInviteShareListener).
		activity.showShareDialog(activity.shareInfo, 2, new SmsInviteShareListener(activity));
	}
}
