/*
 * Pull-to-refresh handler for the message center. On each refresh it points the activity's error
 * listener at the list and resets the application's message count to "0". After a 500 ms delay it
 * runs MessageCenterReloadRunnable, which reloads the stored notifications.
 */
package com.solvino.koudaifenqi.view.more;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.view.KDLCApplication;

class MessageCenterRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MessageCenterActivity activity;

    MessageCenterRefreshListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.httpErrorListener.setRefreshView(this.activity.listView);
        KDLCApplication.instance.setMessageCount("0");
        // The reload is posted only when the list view exists.
        if (this.activity.listView != null)
            this.activity.handler.postDelayed(new MessageCenterReloadRunnable(this), 500L);
    }
}
