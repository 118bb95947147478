package com.solvino.koudaifenqi.view.login;

import android.view.View;

/**
 * Title-bar back button of the login screen: leaves without logging in.
 */
class LoginCloseClickListener implements View.OnClickListener {
    final LoginAlreadyActivity activity;

    LoginCloseClickListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
