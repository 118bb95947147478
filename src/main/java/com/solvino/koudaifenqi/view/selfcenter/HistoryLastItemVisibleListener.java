/*
 * When the history list scrolls to its last row, switches the list to load-from-end mode and sets
 * it refreshing, which HistoryRefreshListener turns into a next-page request.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

// 查看平台历史底部listview滚动到底部事件
class HistoryLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final ReimbursementHistoryListActivity activity;

    HistoryLastItemVisibleListener(ReimbursementHistoryListActivity activity) {
        this.activity = activity;
    }

    // 加载更多的数据
    @Override
    public void onLastItemVisible() {
        // Skipped once a short page has cleared hasMoreData or while a load is running, so
        // repeated scroll events do not stack page requests.
        if (activity.hasMoreData && !activity.listView.isRefreshing()) {
            activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
            activity.listView.setCurrentMode(activity.refreshMode);
            activity.listView.setLoadRefreshing();
        }
    }
}
