/*
 * Refresh handler for the tab-1 list that chooses its request by newsMode. Pull-from-end requests
 * the next page at once with type=2. Any other mode restarts at page 1 with paging re-enabled, and
 * requests it after 500 ms through NoticeTabReloadRunnable.
 */
package com.solvino.koudaifenqi.view.more;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class NoticeTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final NoticeCenterActivity activity;

    NoticeTabRefreshListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (this.activity.newsMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            // Raised before sending; NoticeTabResponseListener lowers it again on failure, for
            // example from 4 back to 3, so the page is not skipped.
            this.activity.newsPage += 1;
            this.activity.sendGetRequest(this.activity.noticeListUrl + "?page=" + this.activity.newsPage + "&pageSize=" + this.activity.newsPageSize + "&type=2", this.activity.newsResponseListener, this.activity.new NetworkErrorListener(1));
            return;
        }
        this.activity.newsPage = 1;
        this.activity.newsHasMore = true;
        this.activity.handler.postDelayed(new NoticeTabReloadRunnable(this), 500L);
    }
}
