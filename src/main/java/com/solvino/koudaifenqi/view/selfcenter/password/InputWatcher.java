package com.solvino.koudaifenqi.view.selfcenter.password;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the complete button enabled only while both fields hold at least one character.
 */
class InputWatcher implements TextWatcher {
    final SetTradPwdActivity activity;

    InputWatcher(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This runs for edits to either field. It therefore reads both lengths from the activity
        // instead of using charSequence.
        if (this.activity.passwordEditText.getText().length() <= 0 || this.activity.confirmEditText.getText().length() <= 0) {
            this.activity.completeButton.setEnabled(false);
        } else {
            this.activity.completeButton.setEnabled(true);
        }
    }
}
