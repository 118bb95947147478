/*
 * Runnable that calls setLoadRefreshing on a pager view's channel list view and then sets that
 * page's list auto-refresh flag to false, once the refresh has been started.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.domain.ProductListPagerView;

class ChannelRefreshTask implements Runnable {
	final ProductListFragment fragment;
	private final ProductListPagerView pagerView;

	ChannelRefreshTask(final ProductListFragment fragment,
			final ProductListPagerView pagerView) {
		this.fragment = fragment;
		this.pagerView = pagerView;
	}

	@Override
	public void run() {
		// 触发刷新
		pagerView.getChannelListView().setLoadRefreshing();
		// 设置不自动刷新
		pagerView.setChannelListAutoRefresh(false);
	}
}
