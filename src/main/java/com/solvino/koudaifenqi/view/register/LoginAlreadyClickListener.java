/*
 * Closes PutChangeNumberActivity's current dialog and opens LoginAlreadyActivity with the stored
 * phone number and a toMain extra of "1".
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

/**
 * 号码已被注册监听事件
 */
class LoginAlreadyClickListener implements View.OnClickListener {

	final PutChangeNumberActivity activity;

	LoginAlreadyClickListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
		Intent intent = new Intent(activity, LoginAlreadyActivity.class);
		// phoneNumber holds the last number sent for a code or submitted, which may differ from
		// the field's current text.
		intent.putExtra("phone", activity.phoneNumber);
		intent.putExtra("toMain", "1");
		activity.startActivity(intent);
	}

}
