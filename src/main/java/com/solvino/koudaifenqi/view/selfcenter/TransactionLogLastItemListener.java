/*
 * When the second tab's list shows its last row, with otherHasMore set and no load running, it
 * logs, switches to load-from-end mode and sets the list refreshing. TransactionRefreshListener
 * turns that refresh into a next-page request.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.util.Log;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

// 第二个标签的pulltorefreshlistview滚动到底部的事件处理类
class TransactionLogLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final TransactionRecordActivity activity;

	TransactionLogLastItemListener(TransactionRecordActivity activity) {
		this.activity = activity;
	}
	
	// 上拉加载更多数据
	@Override
	public void onLastItemVisible() {
			if (activity.otherHasMore && !activity.otherListView.isRefreshing()) {
				Log.d(activity.logTag,"wangwu tag");
				activity.otherRefreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
				activity.otherListView.setCurrentMode(activity.otherRefreshMode);
				activity.otherListView.setLoadRefreshing();
			}
	}
}
