/*
 * Closes the password-recovery screen when its title-bar back button is tapped, by finishing the
 * activity the listener was built with.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

/**
 * Title-bar back button of BackPasswordActivity.
 */
class BackPasswordCloseClickListener implements View.OnClickListener {
    final BackPasswordActivity activity;

    BackPasswordCloseClickListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
