/*
 * Mirrors the phone field's focus into the activity's focused flag, and shows the clear button
 * only while the field is focused and holds text.
 */
package com.solvino.koudaifenqi.view.login;

import android.view.View;

class LoginAlreadyFocusChangeListener implements View.OnFocusChangeListener {
    final LoginAlreadyActivity activity;

    LoginAlreadyFocusChangeListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.focused = hasFocus;
        if (hasFocus) {
            if (activity.phoneEdit.getText().length() > 0) {
                activity.clearButton.setVisibility(View.VISIBLE);
            }

        } else {
            // On losing focus the button is hidden even if text remains.
            activity.clearButton.setVisibility(View.INVISIBLE);
        }

    }
}
