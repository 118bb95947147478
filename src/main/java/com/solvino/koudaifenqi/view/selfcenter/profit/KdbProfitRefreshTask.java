/*
 * Runnable that calls setLoadRefreshing on the activity's profitListView when run.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class KdbProfitRefreshTask implements Runnable {
    final kdbprofitActivity activity;

    KdbProfitRefreshTask(kdbprofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.profitListView.setLoadRefreshing();
    }
}
