/*
 * Click handler for the success dialog that CheckProgressResponseListener shows after a completed
 * number change; it opens RegisterPhoneActivity from the progress screen.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

class ChangeNumberSuccessClickListener implements View.OnClickListener {

	final CheckProgressResponseListener checkProgressResponseListener;
	
	ChangeNumberSuccessClickListener(CheckProgressResponseListener checkProgressResponseListener) {
		this.checkProgressResponseListener = checkProgressResponseListener;
	}

	@Override
	public void onClick(View v) {
		// The activity is reached through the owning response listener, and it is not finished
		// here.
		Intent intent = new Intent(checkProgressResponseListener.activity, RegisterPhoneActivity.class);
		checkProgressResponseListener.activity.startActivity(intent);
	}

}
