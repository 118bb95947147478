/*
 * Load-more trigger for the tab-0 list. When the last row shows, noticeHasMore is true and no
 * refresh is running, it switches the list to pull-from-end mode and starts a refresh;
 * NewsTabRefreshListener treats that refresh as a next-page request.
 */
package com.solvino.koudaifenqi.view.more;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class NewsTabLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final NoticeCenterActivity activity;

    NewsTabLastItemListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onLastItemVisible() {
        if ((!this.activity.noticeHasMore) || (this.activity.noticeListView.isRefreshing()))
            return;
        this.activity.noticeMode = PullToRefreshBase.Mode.PULL_FROM_END;
        this.activity.noticeListView.setCurrentMode(this.activity.noticeMode);
        this.activity.noticeListView.setLoadRefreshing();
    }
}
