/*
 * Positive-button handler for the login-required dialog that ShakeResponseListener builds. It
 * closes that dialog if it is still on screen, then opens the login screen for a result.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class LoginDialogClickListener implements View.OnClickListener {
    final ShakeResponseListener shakeListener;

    LoginDialogClickListener(ShakeResponseListener listener) {
        shakeListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (shakeListener.activity.errorDialog != null && shakeListener.activity.errorDialog.isShowing()) {
            shakeListener.activity.errorDialog.dismiss();
        }
        Intent intent = new Intent(shakeListener.activity, LoginAlreadyActivity.class);
        // Request code 101 is the same one ShakeLoginClickListener uses, so both ways into login
        // return with one code.
        shakeListener.activity.startActivityForResult(intent, 101);
    }
}
