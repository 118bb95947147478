/*
 * Clears activity.isGestureEdit, then opens GestureEditActivity. The intent is built from
 * activity.getHostContext() rather than from the activity itself.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureEditActivity;

class AccountCenterGestureClickListener implements View.OnClickListener {
    final AccountCenterActivity activity;

    AccountCenterGestureClickListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isGestureEdit = false;
        Intent intent = new Intent(activity.getHostContext(), GestureEditActivity.class);
        activity.startActivity(intent);
    }
}
