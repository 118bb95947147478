/*
 * Click handler that opens RegisterPhoneActivity, using the activity held by the owning
 * PayPwdReceiver both as the intent's context and as the launcher.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.register.RegisterPhoneActivity;

class RegisterPhoneButtonClick implements View.OnClickListener {
    final PayPwdReceiver owner;

    RegisterPhoneButtonClick(PayPwdReceiver payPwdReceiver) {
        owner = payPwdReceiver;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, RegisterPhoneActivity.class);
        owner.activity.startActivity(intent);
    }
}
