/*
 * Runnable that calls setLoadRefreshing on the activity's refreshListView, putting that list into
 * its refreshing state when run.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class LastDayProfitsRefreshTask implements Runnable {
    final LastDayProfitsActivity activity;

    LastDayProfitsRefreshTask(LastDayProfitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshListView.setLoadRefreshing();
    }
}
