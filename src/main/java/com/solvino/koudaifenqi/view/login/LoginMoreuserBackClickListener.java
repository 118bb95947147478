/*
 * Finishes the LoginMoreuserActivity it was built with when the attached view is clicked.
 */
package com.solvino.koudaifenqi.view.login;

import android.view.View;

class LoginMoreuserBackClickListener implements
        View.OnClickListener {
    final LoginMoreuserActivity activity;

    LoginMoreuserBackClickListener(LoginMoreuserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
