/*
 * Starts LoginAlreadyActivity for a result with request code 1, so the outcome comes back to
 * MyCreditsActivity.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class MyCreditsLoginListener implements View.OnClickListener{

	final MyCreditsActivity activity;
	
	MyCreditsLoginListener(MyCreditsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, LoginAlreadyActivity.class);
		activity.startActivityForResult(intent, 1);
	}
	
}
