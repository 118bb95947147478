/*
 * Closes the phone-registration screen when its view is clicked; the activity is held only for
 * that one call.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

class FinishActivityClick implements View.OnClickListener {

    private final RegisterPhoneActivity activity;

    FinishActivityClick(
            RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
