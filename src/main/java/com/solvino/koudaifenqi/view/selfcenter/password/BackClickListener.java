package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

/**
 * Title-bar back button. Unlike onBackPressed, it finishes even while the keyboard is showing.
 */
class BackClickListener implements View.OnClickListener {
    final SetTradPwdActivity activity;

    BackClickListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
