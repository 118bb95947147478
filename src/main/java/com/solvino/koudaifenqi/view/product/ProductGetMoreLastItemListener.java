/*
 * Starts loading the next page when the last list row becomes visible, but only while hasMore is
 * true and no refresh is already running.
 */
package com.solvino.koudaifenqi.view.product;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * @Description: 理财产品加载监听
 */
class ProductGetMoreLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final ProductGetMore activity;

	ProductGetMoreLastItemListener(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		// 判断是否有下一页
		if (activity.hasMore && !activity.listView.isRefreshing()) {
			// Set before setLoadRefreshing so that ProductGetMoreRefreshListener treats this
			// refresh as a next-page load.
			activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
			activity.listView.setCurrentMode(activity.refreshMode);
			activity.listView.setLoadRefreshing();
		}
	}

}
