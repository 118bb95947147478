/*
 * Copies the agreement checkbox state into activity.agreeProtocol each time the user ticks or
 * clears it.
 */
package com.solvino.koudaifenqi.view.register;

import android.widget.CompoundButton;

/**
 * The agreement box of RegisterPasswordActivity; registering needs it ticked.
 */
class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final RegisterPasswordActivity activity;

    AgreementCheckListener(RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The box is set checked before this listener is attached, so only user changes reach this
        // line.
        activity.agreeProtocol = isChecked;
    }
}
