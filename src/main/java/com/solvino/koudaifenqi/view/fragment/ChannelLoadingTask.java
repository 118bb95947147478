/*
 * Runnable that calls setLoadRefreshing on a pager view's channel list view. Unlike
 * ChannelRefreshTask, it leaves the page's auto-refresh flag unchanged.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.domain.ProductListPagerView;

class ChannelLoadingTask implements Runnable {
	final ProductListFragment fragment;
	private final ProductListPagerView pagerView;

	ChannelLoadingTask(final ProductListFragment fragment,
			final ProductListPagerView pagerView) {
		this.fragment = fragment;
		this.pagerView = pagerView;
	}

	@Override
	public void run() {
		// 真正触发自动刷新操作
		pagerView.getChannelListView().setLoadRefreshing();
	}
}
