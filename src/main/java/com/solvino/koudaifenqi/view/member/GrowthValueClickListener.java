/*
 * Opens GrowthValueActivity from MyMemberActivty; unlike the account centre and task hall
 * listeners, it leaves needsRefresh unchanged.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

class GrowthValueClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    GrowthValueClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        Intent intent2gv = new Intent(this.activity, GrowthValueActivity.class);
        this.activity.startActivity(intent2gv);
    }
}
