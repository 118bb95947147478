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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs for edits to either field. It therefore reads both lengths from the activity
        // instead of using s.
        if (this.activity.passwordEditText.getText().length() <= 0 || this.activity.confirmEditText.getText().length() <= 0) {
            this.activity.completeButton.setEnabled(false);
        } else {
            this.activity.completeButton.setEnabled(true);
        }
    }
}
