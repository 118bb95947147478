/*
 * Runnable tied to the activity's page-change listener that starts a loading refresh of
 * newsListView, the list shown for tab index 1.
 */
package com.solvino.koudaifenqi.view.more;

class NoticePageChangeRunnable implements Runnable {
    final NoticeCenterActivity.MyOnPageChangeListener listener;

    NoticePageChangeRunnable(NoticeCenterActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.newsListView.setLoadRefreshing();
    }
}
