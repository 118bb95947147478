/*
 * Delayed step of a tab-1 full reload, run on the activity handler after NoticeTabRefreshListener
 * has set newsPage to 1 and newsHasMore to true.
 */
package com.solvino.koudaifenqi.view.more;

class NoticeTabReloadRunnable implements Runnable {
    final NoticeTabRefreshListener listener;

    NoticeTabReloadRunnable(NoticeTabRefreshListener listener) {
        this.listener = listener;
    }

    public void run() {
        // Requests the type=2 list at the current newsPage. Errors go to NetworkErrorListener(1).
        this.listener.activity.sendGetRequest(this.listener.activity.noticeListUrl + "?page=" + this.listener.activity.newsPage + "&pageSize=" + this.listener.activity.newsPageSize + "&type=2", this.listener.activity.newsResponseListener, this.listener.activity.new NetworkErrorListener(1));
    }
}
