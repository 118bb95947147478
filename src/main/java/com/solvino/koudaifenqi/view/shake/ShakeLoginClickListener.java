/*
 * Login-link handler that stops the running shake and opens the login screen for a result. It uses
 * request code 101, the same code LoginDialogClickListener uses.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class ShakeLoginClickListener implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeLoginClickListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        activity.stopShake();
        Intent intent = new Intent(activity, LoginAlreadyActivity.class);
        activity.startActivityForResult(intent, 101);
    }
}
