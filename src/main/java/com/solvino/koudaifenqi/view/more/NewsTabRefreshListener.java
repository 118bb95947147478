/*
 * Refresh handler for the tab-0 list that chooses its request by noticeMode. Pull-from-end
 * requests the next page at once with type=1. Any other mode restarts at page 1 with paging
 * re-enabled, and requests it after 500 ms through NewsTabReloadRunnable.
 */
package com.solvino.koudaifenqi.view.more;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class NewsTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final NoticeCenterActivity activity;

    NewsTabRefreshListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (this.activity.noticeMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            // The page number is raised before the request; NewsTabResponseListener lowers it
            // again if that page fails, for example 3 falls back to 2.
            this.activity.noticePage += 1;
            this.activity.sendGetRequest(this.activity.noticeListUrl + "?page=" + this.activity.noticePage + "&pageSize=" + this.activity.noticePageSize + "&type=1", this.activity.noticeResponseListener, this.activity.new NetworkErrorListener(0));
            return;
        }
        this.activity.noticePage = 1;
        this.activity.noticeHasMore = true;
        this.activity.handler.postDelayed(new NewsTabReloadRunnable(this), 500L);
    }
}
