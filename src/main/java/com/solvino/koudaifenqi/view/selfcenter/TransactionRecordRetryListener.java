package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Retry handler: reloads the first page and puts the footer into its loading state.
 */
class TransactionRecordRetryListener implements View.OnClickListener {
    final TransactionRecordActivity activity;

    TransactionRecordRetryListener(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Always restarts at page 1. The current page count is not used here.
        activity.loadPage(1);
        activity.footerRefreshView.setLoadRefreshing();
    }
}
