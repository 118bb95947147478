/*
 * Opens AccountCenterActivity from MyMemberActivty and then sets the activity's needsRefresh flag,
 * the same flag that the sign-in and task hall listeners also set.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.AccountCenterActivity;

class AccountCenterClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    AccountCenterClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, AccountCenterActivity.class);
        this.activity.startActivity(intent);
        this.activity.needsRefresh = true;
    }
}
