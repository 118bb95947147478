/*
 * Back-click handler for the message center that passes the activity and its currentActivity value
 * to PushManager.onPageBack.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

class MessageCenterPushClickListener implements View.OnClickListener {
    final MessageCenterActivity activity;

    MessageCenterPushClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        PushManager.onPageBack(this.activity, this.activity.currentActivity);
    }
}
