/*
 * Click listener that cancels the owning activity's current dialog; when activity.dialog is null
 * the click has no effect.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class BaseDialogCancelListener implements View.OnClickListener {

    final BaseActivity activity;

    BaseDialogCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != this.activity.dialog) {
            this.activity.dialog.cancel();
        }
    }

}
