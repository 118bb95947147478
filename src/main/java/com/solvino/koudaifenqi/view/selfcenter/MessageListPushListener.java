package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

class MessageListPushListener implements View.OnClickListener {

    final MessageListActivity activity;

    MessageListPushListener(MessageListActivity paramMessageListActivity) {
	this.activity = paramMessageListActivity;
    }

    /**
     * Each click registers again with PushManager, using the activity's current pushKey.
     */
    public void onClick(View paramView) {
	PushManager.onPageBack(this.activity, this.activity.currentActivity);
    }
}
