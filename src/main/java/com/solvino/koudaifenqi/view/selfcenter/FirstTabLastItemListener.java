/*
 * Starts load-more on the first tab when its last row scrolls into view.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class FirstTabLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	
	final AccountFinished activity;
	
	FirstTabLastItemListener(  AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible()
	{
		// Nothing happens after the last page or while a request is running, so repeated scrolling
		// does not queue requests. Setting PULL_FROM_END is what makes the refresh listener move
		// to the next page.
		if( activity.finishedHasNext
				&& !activity.firstListView.isRefreshing() )
		{
			activity.finishedRefreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
			activity.firstListView.setCurrentMode( activity.finishedRefreshMode );
			activity.firstListView.setLoadRefreshing();
		}
	}
	
}
