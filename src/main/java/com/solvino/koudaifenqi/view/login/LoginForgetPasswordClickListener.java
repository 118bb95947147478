/*
 * Click handler on the login screen that opens BackPasswordActivity and passes the phone typed so
 * far as the "phone" extra.
 */
package com.solvino.koudaifenqi.view.login;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.password.BackPasswordActivity;

/**
 * "忘记密码": opens the login-password reset with the phone typed so far.
 */
class LoginForgetPasswordClickListener implements View.OnClickListener {
    final LoginAlreadyActivity activity;

    LoginForgetPasswordClickListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BackPasswordActivity.class);
        // Trimmed, so surrounding spaces are not passed on; an empty field passes an empty string.
        intent.putExtra("phone", activity.phoneEdit.getText().toString().trim());
        activity.startActivity(intent);
    }
}
