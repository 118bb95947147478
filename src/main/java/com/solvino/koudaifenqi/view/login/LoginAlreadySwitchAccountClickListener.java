/*
 * Opens LoginMoreuserActivity on each click without extras, leaving the current login screen open
 * beneath it.
 */
package com.solvino.koudaifenqi.view.login;

import android.content.Intent;
import android.view.View;

class LoginAlreadySwitchAccountClickListener implements View.OnClickListener {
    final LoginAlreadyActivity activity;

    LoginAlreadySwitchAccountClickListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, LoginMoreuserActivity.class);
        activity.startActivity(intent);
    }
}
