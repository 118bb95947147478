/*
 * Opens CheckProgressActivity with the extra from set to bank; OpenCheckProgressPhoneClick does
 * the same with phone, so this value is all that tells the two taps apart.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

class OpenCheckProgressBankClick implements View.OnClickListener {

    private final ChangePhoneNumberActivity activity;

    OpenCheckProgressBankClick(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CheckProgressActivity.class);
        intent.putExtra("from", "bank");
        activity.startActivity(intent);
    }
}
