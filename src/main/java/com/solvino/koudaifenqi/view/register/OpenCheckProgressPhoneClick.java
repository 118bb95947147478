/*
 * Opens CheckProgressActivity with the extra from set to phone; OpenCheckProgressBankClick does
 * the same with bank, so this value is all that tells the two taps apart.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

class OpenCheckProgressPhoneClick implements View.OnClickListener {

    private final ChangePhoneNumberActivity activity;

    OpenCheckProgressPhoneClick(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CheckProgressActivity.class);
        intent.putExtra("from", "phone");
        activity.startActivity(intent);
    }
}
