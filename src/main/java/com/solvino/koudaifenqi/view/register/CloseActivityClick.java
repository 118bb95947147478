/*
 * Closes the change-phone screen on click, returning to whatever activity lies below it in the
 * back stack.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

class CloseActivityClick implements View.OnClickListener {

    private final ChangePhoneNumberActivity activity;

    CloseActivityClick(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
