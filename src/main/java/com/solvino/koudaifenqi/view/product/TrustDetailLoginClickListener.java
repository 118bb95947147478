/*
 * Confirm action for the login prompt raised by TrustDetailBookClickListener. It opens
 * LoginAlreadyActivity and then closes the prompt, reaching the activity through the book
 * listener.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

/**
 * @Description: 打开登录界面
 */
class TrustDetailLoginClickListener implements View.OnClickListener {

	final TrustDetailBookClickListener listener;

	TrustDetailLoginClickListener(TrustDetailBookClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// 进入登录界面
		Intent intent = new Intent(listener.activity, LoginAlreadyActivity.class);
		listener.activity.startActivity(intent);
		// The dialog is dismissed only when one exists and is still showing, so a null or already
		// closed dialog is skipped.
		if (listener.activity.dialog != null && listener.activity.dialog.isShowing()) {
			listener.activity.dialog.dismiss();
		}
	}

}
