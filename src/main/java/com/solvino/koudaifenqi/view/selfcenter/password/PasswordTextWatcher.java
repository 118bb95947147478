/*
 * Keeps "完成" on the pay-password change screen enabled only while the old, new and confirm fields
 * all hold at least one character. Because the watcher rechecks all three on every edit, one
 * watcher instance can serve every field.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables "完成" of ModifyPasswordTradingActivity only while all three fields hold text.
 */
class PasswordTextWatcher implements TextWatcher {
    final ModifyPasswordTradingActivity activity;

    PasswordTextWatcher(ModifyPasswordTradingActivity modifyPasswordTradingActivity) {
        this.activity = modifyPasswordTradingActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This reads the fields' current lengths rather than s, so the result is right whichever
        // field changed.
        activity.completeText.setEnabled(activity.oldPwdEdit.getText().length() > 0
                && activity.newPwdEdit.getText().length() > 0
                && activity.confirmPwdEdit.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
