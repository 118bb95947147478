/*
 * Opens ChangePhoneNumberActivity with the current phone as the "name" extra. It also passes the
 * show_process and show_process_bank flags, read from the app-wide store where
 * AccountCenterResponseListener saves them after each successful account load.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.register.ChangePhoneNumberActivity;

class AccountCenterChangePhoneClickListener implements View.OnClickListener {
    final AccountCenterActivity activity;

    AccountCenterChangePhoneClickListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChangePhoneNumberActivity.class);
        intent.putExtra("name", activity.phone);
        intent.putExtra("show_process", KDLCApplication.instance.getString("show_process"));
        intent.putExtra("show_process_bank", KDLCApplication.instance.getString("show_process_bank"));
        activity.startActivity(intent);
    }
}
