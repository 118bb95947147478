/*
 * Starts a next-page load for the pinned-section list when its last item is visible and more pages
 * remain.
 */
package com.solvino.koudaifenqi.view;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class PinnedListLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final ListViewPinnedSectionActivity activity;
    
    PinnedListLastItemListener(ListViewPinnedSectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLastItemVisible() {
        if (activity.hasMore) {
            // Returning while a refresh runs stops repeated scroll events from sending overlapping
            // page requests.
            if(activity.listView.isRefreshing()){
                return;
            }
            // PULL_FROM_END must be set before setLoadRefreshing, because
            // PinnedListRefreshListener.onRefresh uses it to take the next-page branch.
            activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
            activity.listView.setCurrentMode(activity.refreshMode);
            activity.listView.setLoadRefreshing();
        }
    }
    
}
