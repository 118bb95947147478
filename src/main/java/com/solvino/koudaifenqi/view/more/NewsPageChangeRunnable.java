/*
 * Runnable tied to the activity's page-change listener that starts a loading refresh of
 * noticeListView, the list shown for tab index 0.
 */
package com.solvino.koudaifenqi.view.more;

class NewsPageChangeRunnable implements Runnable {
    final NoticeCenterActivity.MyOnPageChangeListener listener;

    NewsPageChangeRunnable(NoticeCenterActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.noticeListView.setLoadRefreshing();
    }
}
