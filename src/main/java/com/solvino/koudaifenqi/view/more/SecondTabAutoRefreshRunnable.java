/*
 * Runnable that starts a refresh of the second tab's list, reaching the activity through the
 * page-change listener's activity field.
 */
package com.solvino.koudaifenqi.view.more;

class SecondTabAutoRefreshRunnable implements Runnable {
    final ActiveCenterActivity.MyOnPageChangeListener listener;

    SecondTabAutoRefreshRunnable(ActiveCenterActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.endedListView.setLoadRefreshing();
    }
}
