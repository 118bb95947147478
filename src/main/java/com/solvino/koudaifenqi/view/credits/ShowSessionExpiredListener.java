/*
 * Shows a re-login message dialog on the credits screen and keeps it in activity.dialog, so the
 * paired dismiss listener can close it before opening login.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class ShowSessionExpiredListener implements View.OnClickListener{

	final MyCreditsActivity activity;
	
	ShowSessionExpiredListener(MyCreditsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SessionExpiredDismissListener listener = new SessionExpiredDismissListener(this);
		activity.dialog = DialogUtil.showMessageDialog(
				activity, listener,
				"您当前的登录状态已经失效，请重新登录");
	}
	
}
