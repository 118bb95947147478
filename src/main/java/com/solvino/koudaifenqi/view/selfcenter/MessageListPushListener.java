package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

class MessageListPushListener implements View.OnClickListener {

    final MessageListActivity activity;

    MessageListPushListener(MessageListActivity activity) {
	this.activity = activity;
    }

    /**
     * Back: leaves the page as the back key does (the main screen opens when this was the task's
     * root), then closes it.
     */
    public void onClick(View v) {
	PushManager.onPageBack(this.activity, this.activity.currentActivity);
	this.activity.finish();
    }
}
