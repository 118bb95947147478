/*
 * Opens CreditsHistoryActivity with a plain start when the bound view on the credits screen is
 * clicked.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

class OpenCreditsHistoryListener implements View.OnClickListener{

	final MyCreditsActivity activity;
	
	OpenCreditsHistoryListener(MyCreditsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CreditsHistoryActivity.class);
		activity.startActivity(intent);
	}
	
}
