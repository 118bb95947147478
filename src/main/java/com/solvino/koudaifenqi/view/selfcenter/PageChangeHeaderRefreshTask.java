package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runnable that puts the trade list (tab 0) into its refreshing state through the page-change listener.
 */
class PageChangeHeaderRefreshTask implements Runnable {
    final TransactionRecordActivity.MyOnPageChangeListener listener;

    PageChangeHeaderRefreshTask(TransactionRecordActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.tradeListView.setLoadRefreshing();
    }
}
