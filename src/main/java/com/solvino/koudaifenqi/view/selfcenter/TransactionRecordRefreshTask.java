package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runnable that puts the trade list (tab 0) into its refreshing state when run.
 */
class TransactionRecordRefreshTask implements Runnable {
    final TransactionRecordActivity activity;

    TransactionRecordRefreshTask(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tradeListView.setLoadRefreshing();
    }
}
