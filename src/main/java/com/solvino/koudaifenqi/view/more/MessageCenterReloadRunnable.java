/*
 * Reloads the message center from the local database after a refresh. When stored notifications
 * exist, it loads them all, shows the list, reverses their order and binds a new adapter;
 * otherwise it shows the empty view. Either way it resets the list to pull-from-start mode and
 * ends the refresh animation.
 */
package com.solvino.koudaifenqi.view.more;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.NotificationListAdapter;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.xgpush.XGNotification;

import java.util.Collections;

class MessageCenterReloadRunnable implements Runnable {
    final MessageCenterRefreshListener listener;

    MessageCenterReloadRunnable(MessageCenterRefreshListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (KdlcDB.hasRecords(XGNotification.class)) {
            this.listener.activity.notifications = KdlcDB.findAllByClass(XGNotification.class);
            this.listener.activity.showListView();
            // Reverses the loaded list in place before the adapter is built, so the adapter
            // receives the reversed order.
            Collections.reverse(this.listener.activity.notifications);
            this.listener.activity.adapter = new NotificationListAdapter(this.listener.activity.context, R.layout.activity_message_center, this.listener.activity.notifications);
            this.listener.activity.listView.setAdapter(this.listener.activity.adapter);
        } else {
            this.listener.activity.showEmptyView();
        }
        // Resetting the mode here happens on both branches, so the next pull is always treated as
        // a pull from the start.
        this.listener.activity.listView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.listener.activity.listView.onRefreshComplete();
    }
}
