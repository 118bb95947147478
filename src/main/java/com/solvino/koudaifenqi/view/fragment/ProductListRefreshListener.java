/*
 * Pull-to-refresh handler for the product list, holding the base URL and query so one instance
 * serves one filter setting; ProductFilterConfirmClickListener supplies these through
 * setRefreshListeners.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ProductListRefreshListener
	implements com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase.OnRefreshListener
{
	final ProductListFragment fragment;
	private final String baseUrl;
	private final String query;

	ProductListRefreshListener(ProductListFragment productlistfragment, String s, String s1)
	{
		super();
		fragment = productlistfragment;
		baseUrl = s;
		query = s1;
	}

	public void onRefresh(PullToRefreshBase pulltorefreshbase)
	{
		// Load-more increments pageNumber and requests at once; a top refresh resets to page 1,
		// enables load-more and delays the request 500 ms.
		if (fragment.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END))
		{
			fragment.pageNumber = fragment.pageNumber + 1;
			fragment.requestGet((new StringBuilder(String.valueOf(baseUrl))).append("?page=").append(fragment.pageNumber).append(query).toString(), fragment.responseListener, fragment.new PageErrorListener(0));
		} else
		{
			fragment.pageNumber = 1;
			fragment.pullRefreshEnabled = true;
			fragment.handler2.postDelayed(new ProductListPageRefreshRunnable(this, baseUrl, query), 500L);
		}
		// loadMoreEnabled is cleared on every refresh, in both modes.
		fragment.loadMoreEnabled = false;
	}
}
