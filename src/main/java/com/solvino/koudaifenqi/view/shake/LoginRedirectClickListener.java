/*
 * Handles a tap on the not-logged-in confirm dialog shown by the records response listener: it
 * closes the activity's dialog if it is showing and starts the login screen for a result with
 * request code 1.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class LoginRedirectClickListener
        implements View.OnClickListener {
    final RecordsResponseListener responseListener;

    LoginRedirectClickListener(
            RecordsResponseListener recordsResponseListener) {
        this.responseListener = recordsResponseListener;
    }


    public void onClick(View view) {

        if (this.responseListener.activity.dialog.isShowing())
            this.responseListener.activity.dialog.dismiss();
        Intent intent = new Intent(this.responseListener.activity, LoginAlreadyActivity.class);
        this.responseListener.activity.startActivityForResult(intent, 1);

    }
}
