/*
 * Opens LoginMoreuserActivity to switch accounts and marks the launch with an "accountSwitch"
 * extra of "1".
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginMoreuserActivity;

class AccountCenterSwitchAccountClickListener implements View.OnClickListener {
    final AccountCenterActivity activity;

    AccountCenterSwitchAccountClickListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginMoreuserActivity.class);
        intent.putExtra("accountSwitch", "1");
        activity.startActivity(intent);
    }
}
