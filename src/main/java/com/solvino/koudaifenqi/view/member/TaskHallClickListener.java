/*
 * Opens TaskHallActivity from MyMemberActivty and sets needsRefresh, as the account centre and
 * sign-in listeners also do.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

class TaskHallClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    TaskHallClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, TaskHallActivity.class);
        this.activity.startActivity(intent);
        this.activity.needsRefresh = true;
    }
}
