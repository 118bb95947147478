/*
 * Retry action for the last-day profits screen: it restores the content view with showContent,
 * then starts a refresh on refreshListView.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class LastDayProfitsRetryListener implements View.OnClickListener {
    final LastDayProfitsActivity activity;

    LastDayProfitsRetryListener(LastDayProfitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showContent();
        this.activity.refreshListView.setLoadRefreshing();
    }
}
