/*
 * Starts loading the next page when the records list scrolls to its last item.
 */
package com.solvino.koudaifenqi.view.shake;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class RecordsLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final ShakeRecordsActivity activity;

    RecordsLastItemListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    @Override
    public void onLastItemVisible() {
        // Skipped once the last page is reached or while a refresh runs; otherwise switching to
        // PULL_FROM_END makes the refresh listener treat the refresh as a load-more.
        if ((this.activity.hasMore) && (!this.activity.listView.isRefreshing())) {
            this.activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
            this.activity.listView.setCurrentMode(this.activity.refreshMode);
            this.activity.listView.setLoadRefreshing();
        }
    }
}
