/*
 * Opens ModifyPasswordActivity from the host context and passes the account's current phone number
 * as the "phone" extra.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.password.ModifyPasswordActivity;

class AccountCenterModifyPasswordClickListener implements View.OnClickListener {
    final AccountCenterActivity activity;

    AccountCenterModifyPasswordClickListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getHostContext(), ModifyPasswordActivity.class);
        intent.putExtra("phone", activity.phone);
        activity.startActivity(intent);
    }
}
