/*
 * Click listener set on the sign-in dialog's whole content view, so a tap there dismisses the
 * dialog.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class SignInDialogDismissListener implements View.OnClickListener {
    final SignInDialog popup;

    SignInDialogDismissListener(SignInDialog signInDialog) {
    	popup = signInDialog;
    }

    @Override
    public void onClick(View v) {
    	popup.dismiss();
    }

}
