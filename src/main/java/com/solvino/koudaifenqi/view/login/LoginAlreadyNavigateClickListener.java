/*
 * Sends a click either to phone registration or to the saved-account list, depending on whether
 * the application store holds a username.
 */
package com.solvino.koudaifenqi.view.login;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.register.RegisterPhoneActivity;

class LoginAlreadyNavigateClickListener implements View.OnClickListener {
    final LoginAlreadyActivity activity;

    LoginAlreadyNavigateClickListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // 如果没有用户信息,跳转到注册界面
        if (CommonUtils.isEmpty(KDLCApplication.instance
                .getString("username"))) {
            // Registration is chosen when CommonUtils.isEmpty reports the stored username as
            // empty. Any stored name, even for a logged-out user, leads to the account list
            // instead.
            intent.setClass(activity, RegisterPhoneActivity.class);
        } else {
            // 如果有用户信息,跳转到换账号界面
            intent.setClass(activity, LoginMoreuserActivity.class);
        }
        activity.startActivity(intent);
    }
}
