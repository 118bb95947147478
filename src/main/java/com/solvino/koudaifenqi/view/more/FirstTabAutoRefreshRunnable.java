/*
 * Runnable that starts a refresh of the first tab's list, reaching the activity through the
 * page-change listener's activity field.
 */
package com.solvino.koudaifenqi.view.more;

class FirstTabAutoRefreshRunnable implements Runnable {
    final ActiveCenterActivity.MyOnPageChangeListener listener;

    FirstTabAutoRefreshRunnable(ActiveCenterActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.currentListView.setLoadRefreshing();
    }
}
