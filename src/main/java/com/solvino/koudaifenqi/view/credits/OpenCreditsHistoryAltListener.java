/*
 * Starts CreditsHistoryActivity from the credits screen on click without expecting a result; the
 * body is the same as OpenCreditsHistoryListener.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

class OpenCreditsHistoryAltListener implements View.OnClickListener{

	final MyCreditsActivity activity;
	
	OpenCreditsHistoryAltListener(MyCreditsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CreditsHistoryActivity.class);
		activity.startActivity(intent);
	}
	
}
