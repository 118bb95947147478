/*
 * Finishes the NewPasswordActvity passed to the constructor whenever the view it is attached to is
 * clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final NewPasswordActvity activity;

    CloseClickListener(NewPasswordActvity newPasswordActvity) {
        this.activity = newPasswordActvity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
