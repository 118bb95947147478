package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Retry handler of tab 1 (project trades): reloads its first page.
 */
class TransactionRecordRetryListener implements View.OnClickListener {
    final TransactionRecordActivity activity;

    TransactionRecordRetryListener(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shows tab 1 again; the refresh restarts it at page 1.
        activity.selectTab(1);
        activity.otherListView.setLoadRefreshing();
    }
}
