/*
 * Click handler that finishes the base activity's currentActivity and then cancels its dialog when
 * one is set.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class FinishAndCancelClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FinishAndCancelClickListener(BaseActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void onClick(View v) {
        activity.currentActivity.finish();
        // The dialog may be unset, and this check avoids a NullPointerException.
        if( activity.dialog != null ) {
            activity.dialog.cancel();
        }
    }
}
