/*
 * Starts a load-more when the product list is scrolled to its last item, by switching the list to
 * pull-from-end mode and triggering its refresh.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ProductListLastItemListener
	implements com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase.OnLastItemVisibleListener
{
	final ProductListFragment fragment;

	ProductListLastItemListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onLastItemVisible()
	{
		// Nothing happens while a refresh is running or before pullRefreshEnabled has been set by
		// a top refresh.
		if (fragment.pullRefreshEnabled && !fragment.transferZoneListView.isRefreshing())
		{
			fragment.refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
			fragment.transferZoneListView.setCurrentMode(fragment.refreshMode);
			fragment.transferZoneListView.setLoadRefreshing();
		}
	}
}
