package com.solvino.koudaifenqi.view.selfcenter.password;

import android.app.Activity;
import android.view.View;

/**
 * Title-bar back button of SetTradPwdActivity and ModifyPasswordTradingActivity. Unlike
 * onBackPressed, it finishes even while the keyboard is showing.
 */
class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
