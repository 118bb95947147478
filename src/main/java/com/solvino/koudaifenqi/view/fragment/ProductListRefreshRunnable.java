/*
 * Forces a top refresh of the transfer list, run after the delay posted by
 * ProductListRefreshReceiver.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ProductListRefreshRunnable
	implements Runnable
{
    final ProductListRefreshReceiver owner;

    ProductListRefreshRunnable(ProductListRefreshReceiver productlistrefreshreceiver)
    {
        super();
        owner = productlistrefreshreceiver;
    }

    public void run()
    {
        // Any refresh in progress is completed first, so setLoadRefreshing starts a new
        // pull-from-start refresh.
        owner.fragment.transferZoneListView.onRefreshComplete();
        owner.fragment.transferZoneListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        owner.fragment.transferZoneListView.setLoadRefreshing();
    }
}
