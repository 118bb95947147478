/*
 * Keeps nextButton enabled only while both the name and ID fields hold non-blank text. It also
 * mirrors their trimmed values into realName and idCard.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

class IdentityInputWatcher implements TextWatcher {

    final ConfirmIdentityActivity activity;

    IdentityInputWatcher(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are reread on each change, so one watcher serves both. For example, a name
        // of two spaces trims to empty and disables the button.
        activity.realName = activity.nameEdit.getText().toString().trim();
        activity.idCard = activity.idEdit.getText().toString().trim();
        if (activity.realName.length() > 0 && activity.idCard.length() > 0) {
            activity.nextButton.setEnabled(true);
        } else {
            activity.nextButton.setEnabled(false);
        }
    }
}
