package com.solvino.koudaifenqi.view.register;

import android.view.View;

/**
 * Closes the password step and goes back to the phone step.
 */
class RegisterPasswordBackClick implements View.OnClickListener {

    private final RegisterPasswordActivity activity;

    RegisterPasswordBackClick(RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
