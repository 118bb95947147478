package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Loads the next page of the savings daily profits when the end of the list shows; pendingRefresh
 * stays set while more pages are expected.
 */
class KdbProfitLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final kdbprofitActivity activity;

    KdbProfitLastItemListener(kdbprofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // The mode is set before refreshing, since onRefresh branches on refreshMode.
        if (activity.pendingRefresh && !activity.profitListView.isRefreshing()) {
            activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
            activity.profitListView.setCurrentMode(activity.refreshMode);
            activity.profitListView.setLoadRefreshing();
        }
    }
}
