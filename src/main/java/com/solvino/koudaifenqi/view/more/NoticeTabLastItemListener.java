/*
 * Load-more trigger for the tab-1 list. When the last row shows, newsHasMore is true and no
 * refresh is running, it logs a debug line, sets newsMode to pull-from-end and starts a refresh.
 * NoticeTabRefreshListener turns that refresh into a next-page request.
 */
package com.solvino.koudaifenqi.view.more;

import android.util.Log;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class NoticeTabLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final NoticeCenterActivity activity;

    NoticeTabLastItemListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onLastItemVisible() {
        if ((!this.activity.newsHasMore) || (this.activity.newsListView.isRefreshing()))
            return;
        Log.d(this.activity.TAG, "devname tag");
        this.activity.newsMode = PullToRefreshBase.Mode.PULL_FROM_END;
        this.activity.newsListView.setCurrentMode(this.activity.newsMode);
        this.activity.newsListView.setLoadRefreshing();
    }
}
