package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runnable that puts the project trade list (tab 1) into its loading state through the page-change listener.
 */
class PageChangeFooterRefreshTask implements Runnable {
    final TransactionRecordActivity.MyOnPageChangeListener listener;

    PageChangeFooterRefreshTask(TransactionRecordActivity.MyOnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.otherListView.setLoadRefreshing();
    }
}
