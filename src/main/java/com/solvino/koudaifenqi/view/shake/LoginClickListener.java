/*
 * Click handler that stops the activity's shaking through stopShaking and then opens the login
 * screen for a result, tagged with request code 101.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class LoginClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    LoginClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopShaking();
        Intent intent = new Intent(activity, LoginAlreadyActivity.class);
        activity.startActivityForResult(intent, 101);
    }
}
