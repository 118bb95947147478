/*
 * Runnable that CessionRefreshListener posts 500 ms after a pull from the start. It requests the
 * pager view's channel URL with 5000 as the timeout, using response and error listeners for the
 * category. These are inner classes of the fragment, so they are created through
 * parent.fragment.new.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.domain.ProductListPagerView;

class DelayedReloadTask implements Runnable {
	final CessionRefreshListener parent;
	private final ProductListPagerView pagerView;
	private final String categoryId;

	DelayedReloadTask(final CessionRefreshListener parent,
			final ProductListPagerView pagerView, final String categoryId) {
		this.parent = parent;
		this.pagerView = pagerView;
		this.categoryId = categoryId;
	}

	@Override
	public void run() {
		parent.fragment.requestGetWithTimeout(pagerView.getChannelUrl(),
				parent.fragment.new ChannelResponseListener(categoryId),
				parent.fragment.new ChannelErrorListener(categoryId), 5000);
	}
}
