/*
 * Delayed step of a tab-0 full reload, run on the activity handler after NewsTabRefreshListener
 * has set noticePage to 1 and noticeHasMore to true.
 */
package com.solvino.koudaifenqi.view.more;

class NewsTabReloadRunnable implements Runnable {
    final NewsTabRefreshListener listener;

    NewsTabReloadRunnable(NewsTabRefreshListener listener) {
        this.listener = listener;
    }

    public void run() {
        // Requests the type=1 list at the current noticePage. Errors go to NetworkErrorListener(0).
        this.listener.activity.sendGetRequest(this.listener.activity.noticeListUrl + "?page=" + this.listener.activity.noticePage + "&pageSize=" + this.listener.activity.noticePageSize + "&type=1", this.listener.activity.noticeResponseListener, this.listener.activity.new NetworkErrorListener(0));
    }
}
