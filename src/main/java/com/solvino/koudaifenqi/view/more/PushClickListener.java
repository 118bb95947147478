/*
 * On click, passes the activity and its currentActivity value to PushManager.onPageBack, which
 * decides what happens next.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

class PushClickListener implements View.OnClickListener {
    final ActiveCenterActivity activity;

    PushClickListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PushManager.onPageBack(activity, activity.currentActivity);
    }
}
