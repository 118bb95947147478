/*
 * Pull-to-refresh listener for one channel page. Pulling from the end requests the next page of
 * the channel URL at once. Pulling from the start clears the page's solded and finish flags and
 * posts a DelayedReloadTask on the fragment's handler 500 ms later. Both paths then turn off the
 * page's auto-load flag.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.widget.ListView;

import com.solvino.koudaifenqi.domain.ProductListPagerView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class CessionRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final ProductListFragment fragment;
	private final ProductListPagerView pagerView;
	private final String categoryId;

	CessionRefreshListener(final ProductListFragment fragment,
			final ProductListPagerView pagerView, final String categoryId) {
		this.fragment = fragment;
		this.pagerView = pagerView;
		this.categoryId = categoryId;
	}

	@Override
	public final void onRefresh(
			PullToRefreshBase<ListView> pullToRefreshBase) {
		if (pagerView.getChannelCurMode().equals(
				PullToRefreshBase.Mode.PULL_FROM_END)) {
			// 加载更多的情况
			fragment.requestGet(pagerView.getChannelUrl(),
					fragment.new ChannelResponseListener(categoryId), fragment.new ChannelErrorListener(
							categoryId));
		} else {
			// 下拉刷新时重新加载第一页，先重置售罄标志
			pagerView.setChannelHasSetSolded(false);
			// 修改为未完成状态
			pagerView.setChannelHasSetFinish(false);
			// The reload runs after 500 ms through requestGetWithTimeout with 5000 as the timeout,
			// whereas the load-more path above calls requestGet without one.
			fragment.handler2.postDelayed(new DelayedReloadTask(this, pagerView,
					categoryId), 500L);
		}

		// 修改自动刷新开关状态
		pagerView.setChannelAutoLoad(false);
	}
}
