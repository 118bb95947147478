/*
 * Clears the phone number field of the LoginAlreadyActivity it was built with whenever the
 * attached view is clicked.
 */
package com.solvino.koudaifenqi.view.login;

import android.view.View;

class LoginAlreadyClearClickListener implements View.OnClickListener {
    final LoginAlreadyActivity activity;

    LoginAlreadyClearClickListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneEdit.setText("");
    }
}
