package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runnable that puts the header view into its refreshing state when run.
 */
class TransactionRecordRefreshTask implements Runnable {
    final TransactionRecordActivity activity;

    TransactionRecordRefreshTask(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.headerRefreshView.setLoadRefreshing();
    }
}
