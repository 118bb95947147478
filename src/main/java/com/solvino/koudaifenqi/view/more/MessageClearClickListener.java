/*
 * Clears all messages. It closes the activity's dialog if it is showing, empties the in-memory
 * list, deletes any stored XGNotification records, refreshes the adapter and shows the empty view.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.xgpush.XGNotification;

class MessageClearClickListener implements View.OnClickListener {

    final MessageCenterActivity activity;

    MessageClearClickListener(MessageCenterActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        activity.notifications.clear();
        if (KdlcDB.hasRecords(XGNotification.class)) {
            KdlcDB.deleteAllByClass(XGNotification.class);
        }
        // The adapter is told only after the list is emptied, so it redraws with no rows.
        activity.adapter.notifyDataSetChanged();
        activity.showEmptyView();
    }

}
