package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;

import com.solvino.koudaifenqi.util.share.SharePopup;
import com.solvino.koudaifenqi.view.selfcenter.invite.InviteChooseFriendsActiviy;

/**
 * Share board of the invitations screen: choosing "sms" opens the contact chooser, whose chosen
 * contacts come back to MyInvitationsActivity.onActivityResult (request code 1) for the SMS invite.
 */
class SmsInviteShareListener implements SharePopup.ShareListener {
	final MyInvitationsActivity activity;

	SmsInviteShareListener(MyInvitationsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void shareSuccess(int type, String platform) {
		if ("sms".equals(platform)) {
			activity.startActivityForResult(new Intent(activity, InviteChooseFriendsActiviy.class), 1);
		}
	}
}
