/*
 * Handles the button of the error dialog that PasswordResponseListener opens, closing both that
 * dialog and the award popup.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

class ErrorDialogClickListener implements View.OnClickListener {
    final PasswordResponseListener handler;

    ErrorDialogClickListener(PasswordResponseListener passwordResponseListener) {
        this.handler = passwordResponseListener;
    }

    @Override
    public void onClick(View view) {
        if (this.handler.activity.dialog != null) {
            this.handler.activity.dialog.dismiss();
            // PopupDismissListener, set on the popup in showAwardPopup, then finishes the activity
            // as well.
            this.handler.activity.awardPopup.dismiss();
        }
    }
}
