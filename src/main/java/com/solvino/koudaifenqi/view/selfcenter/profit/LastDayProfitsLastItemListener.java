package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Loads the next page of yesterday's profits when the end of the list shows.
 */
class LastDayProfitsLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final LastDayProfitsActivity activity;

    LastDayProfitsLastItemListener(LastDayProfitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // The mode is set before refreshing, since onRefresh branches on refreshMode.
        if (activity.hasMore && !activity.refreshListView.isRefreshing()) {
            activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
            activity.refreshListView.setCurrentMode(activity.refreshMode);
            activity.refreshListView.setLoadRefreshing();
        }
    }
}
