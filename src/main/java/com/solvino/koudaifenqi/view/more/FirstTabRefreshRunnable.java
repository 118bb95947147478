/*
 * Runnable that starts a refresh of the first tab's list view when it runs.
 */
package com.solvino.koudaifenqi.view.more;

class FirstTabRefreshRunnable implements Runnable {
    final ActiveCenterActivity activity;

    FirstTabRefreshRunnable(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentListView.setLoadRefreshing();
    }
}
