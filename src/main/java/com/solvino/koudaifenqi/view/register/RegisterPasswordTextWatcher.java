/*
 * Keeps the register button enabled only while both the code field and the password field hold at
 * least one character.
 */
package com.solvino.koudaifenqi.view.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 注册密码编辑监听事件
 *
 */
final class RegisterPasswordTextWatcher implements TextWatcher {

    final RegisterPasswordActivity activity;

    RegisterPasswordTextWatcher(
            RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        // Both fields are read instead of s, so the result is the same whichever field this
        // watcher is attached to.
        if (activity.codeEdit.getText().length() > 0 && activity.passwordEdit.getText().length() > 0) {

            activity.registerButton.setEnabled(true);
        } else {

            activity.registerButton.setEnabled(false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
