/*
 * Dismisses the expired-login dialog that ShowSessionExpiredPromptListener stored on the credits
 * activity, then starts LoginAlreadyActivity for a result under request code 1; the null check
 * covers a click when no dialog was stored.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class SessionExpiredPromptDismissListener implements View.OnClickListener{

	final ShowSessionExpiredPromptListener owner;
	
	SessionExpiredPromptDismissListener(ShowSessionExpiredPromptListener owner){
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
