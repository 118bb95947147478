package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runnable that puts the header view into its refreshing state through the page-change listener.
 */
class PageChangeHeaderRefreshTask implements Runnable {
    final TransactionRecordActivity.MyOnPageChangeListener listener;

    PageChangeHeaderRefreshTask(TransactionRecordActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.headerRefreshView.setLoadRefreshing();
    }
}
