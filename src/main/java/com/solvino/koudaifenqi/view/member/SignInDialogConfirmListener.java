/*
 * Click listener for the sign-in dialog's confirm button; it only dismisses the dialog, as a
 * background tap does.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class SignInDialogConfirmListener implements View.OnClickListener {
    final SignInDialog popup;

    SignInDialogConfirmListener(SignInDialog signInDialog) {
    	popup = signInDialog;
    }

    @Override
    public void onClick(View v) {
    	popup.dismiss();
    }

}
