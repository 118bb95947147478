/*
 * When the first tab's list reaches its last row, switches it to load-from-end mode and sets it
 * refreshing to fetch more records.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

// 第一个标签的pulltorefreshlistview滚动到底部的事件处理类
class TransactionLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final TransactionRecordActivity activity;

	TransactionLastItemVisibleListener(TransactionRecordActivity activity) {
		this.activity = activity;
	}
	
	// 上拉加载更多数据
	@Override
	public void onLastItemVisible() {
			// Skipped once a short page has cleared tradeHasMore or while a load is running, which
			// keeps repeated scroll events from stacking requests.
			if (activity.tradeHasMore && !activity.tradeListView.isRefreshing()) {
				activity.tradeRefreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
				activity.tradeListView.setCurrentMode(activity.tradeRefreshMode);
				activity.tradeListView.setLoadRefreshing();
			}
	}
}
