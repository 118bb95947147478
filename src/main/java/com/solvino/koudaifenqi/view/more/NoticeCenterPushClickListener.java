/*
 * Back-click handler for the notice center that passes the activity and its currentActivity value
 * to PushManager.onPageBack.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

class NoticeCenterPushClickListener implements View.OnClickListener {
	final NoticeCenterActivity activity;

	NoticeCenterPushClickListener(NoticeCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		PushManager.onPageBack(activity, activity.currentActivity);
	}
}
