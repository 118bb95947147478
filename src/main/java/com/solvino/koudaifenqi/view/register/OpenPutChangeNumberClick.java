/*
 * Opens PutChangeNumberActivity with activity.name under the extra username; the name is read at
 * click time, so whatever the activity holds then, possibly null, is passed.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

class OpenPutChangeNumberClick implements View.OnClickListener {

    private final ChangePhoneNumberActivity activity;

    OpenPutChangeNumberClick(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PutChangeNumberActivity.class);
        intent.putExtra("username", activity.name);
        activity.startActivity(intent);
    }
}
