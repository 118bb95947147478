/*
 * Opens MyCreditsActivity from MyMemberActivty; it does not set needsRefresh, unlike the account
 * centre, sign-in and task hall listeners.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;

class MyCreditsClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    MyCreditsClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MyCreditsActivity.class);
        this.activity.startActivity(intent);
    }
}
