/*
 * Handles the message center's clear button. When the local database holds at least one stored
 * push notification, it opens a confirmation dialog that reports back to the activity's
 * clickListener and keeps the dialog in activity.dialog.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.xgpush.XGNotification;

class MessageCenterClearClickListener implements View.OnClickListener {
	final MessageCenterActivity activity;

	MessageCenterClearClickListener(MessageCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// A null or empty result from the notification query leaves the click with no effect.
		if ((KdlcDB.findAllByClass(XGNotification.class) != null) && (KdlcDB.findAllByClass(XGNotification.class).size() != 0))
			activity.dialog = DialogUtil.showConfirmDialog(activity.context, true, activity.clickListener, "是否清空所有消息？");
	}
}
