/*
 * Starts load-more on the second tab when its last row scrolls into view.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class SecondTabLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	
	final AccountFinished activity;
	
	SecondTabLastItemListener(  AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible()
	{
		// Nothing happens once transferHasNext is false or while a refresh is running.
		// PULL_FROM_END tells SecondTabRefreshListener to move to the next page.
		if( activity.transferHasNext
				&& !activity.secondListView.isRefreshing() )
		{
			activity.transferRefreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
			activity.secondListView.setCurrentMode( activity.transferRefreshMode );
			activity.secondListView.setLoadRefreshing();
		}
	}
	
}
