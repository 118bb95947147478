/*
 * Opens AccountCenterActivity from MyMemberActivty for a result and raises needsRefresh, like
 * AccountCenterClickListener.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.AccountCenterActivity;

class AccountCenterResultClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    AccountCenterResultClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, AccountCenterActivity.class);
        // Request code 10000 is the code the activity's onActivityResult receives for this launch.
        this.activity.startActivityForResult(intent, 10000);
        this.activity.needsRefresh = true;
    }
}
