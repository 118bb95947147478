/*
 * Acts as the confirm action of the session-expired dialog. It dismisses the dialog stored on
 * MyCreditsActivity, if one was kept, then opens the login screen for a result with request code
 * 1.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class SessionExpiredDismissListener implements View.OnClickListener{

	final ShowSessionExpiredListener owner;
	
	SessionExpiredDismissListener(ShowSessionExpiredListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.activity.dialog != null) {
			owner.activity.dialog.dismiss();
		}
		Intent intent = new Intent();
		intent.setClass(owner.activity, LoginAlreadyActivity.class);
		owner.activity.startActivityForResult(intent, 1);
	}
	
}
