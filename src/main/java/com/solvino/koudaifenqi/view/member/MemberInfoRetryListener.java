package com.solvino.koudaifenqi.view.member;

import android.view.View;

class MemberInfoRetryListener implements View.OnClickListener {
	final MemberInfoListener responseListener;

	MemberInfoRetryListener(final MemberInfoListener responseListener) {
		this.responseListener = responseListener;
	}

	@Override
	public void onClick(View v) {
		// Closes both dialogs and sends no new request; pendingDialog is left open when
		// dialog is null.
		if (this.responseListener.activity.dialog != null) {
			this.responseListener.activity.dialog.dismiss();
			this.responseListener.activity.pendingDialog.dismiss();
		}
	}
}
