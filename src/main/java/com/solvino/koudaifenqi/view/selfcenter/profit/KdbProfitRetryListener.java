/*
 * Retry action for the profit screen: it restores the content view with showContent, then starts a
 * refresh on profitListView.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class KdbProfitRetryListener implements View.OnClickListener {
    final kdbprofitActivity activity;

    KdbProfitRetryListener(kdbprofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showContent();
        this.activity.profitListView.setLoadRefreshing();
    }
}
