/*
 * Sends the user, through the change-phone activity held by the result listener, to the login
 * screen with the new phone filled in, and finishes that activity.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

/**
 * "确定" on "更换手机号成功,请重新登录": the user, already logged out, logs in again with the new
 * phone.
 */
class IdentityResponseListener implements View.OnClickListener {

	final ChangeNumberResultResponseListener resultListener;

	IdentityResponseListener(ChangeNumberResultResponseListener resultListener) {
		this.resultListener = resultListener;
	}

	@Override
	public void onClick(View v) {
		PutChangeNumberActivity activity = resultListener.activity;
		Intent intent = new Intent(activity, LoginAlreadyActivity.class);
		intent.putExtra("phone", activity.phoneNumber);
		intent.putExtra("toMain", "1");
		// With CLEAR_TOP, an existing LoginAlreadyActivity in the task is brought forward and the
		// screens above it are closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

}
