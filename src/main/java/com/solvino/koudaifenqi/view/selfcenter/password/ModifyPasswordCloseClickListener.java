/*
 * Closes the login-password change screen when its title-bar back button is tapped, by finishing
 * the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

/**
 * Title-bar back button of ModifyPasswordActivity.
 */
class ModifyPasswordCloseClickListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordCloseClickListener(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
