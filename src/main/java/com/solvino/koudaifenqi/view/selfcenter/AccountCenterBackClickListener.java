/*
 * Click handler for the account center's back control: any click closes AccountCenterActivity by
 * calling finish().
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class AccountCenterBackClickListener implements View.OnClickListener {
    final AccountCenterActivity activity;

    AccountCenterBackClickListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
