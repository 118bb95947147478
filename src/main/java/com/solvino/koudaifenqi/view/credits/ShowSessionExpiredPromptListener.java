/*
 * On click, stores a new session-expired message dialog in activity.dialog. Its button runs
 * SessionExpiredPromptDismissListener, which dismisses the dialog and opens login.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class ShowSessionExpiredPromptListener implements View.OnClickListener{

	final MyCreditsActivity activity;
	
	ShowSessionExpiredPromptListener(MyCreditsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SessionExpiredPromptDismissListener listener = new SessionExpiredPromptDismissListener(this);
		activity.dialog = DialogUtil.showMessageDialog(
				activity, listener,
				"您当前的登录状态已经失效，请重新登录");
	}
	
}
