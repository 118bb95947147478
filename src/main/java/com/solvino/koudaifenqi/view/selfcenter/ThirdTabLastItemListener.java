/*
 * Starts load-more on the third tab when its last row scrolls into view.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.util.Log;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ThirdTabLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	
	final AccountFinished activity;
	
	ThirdTabLastItemListener(  AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible()
	{
		// Nothing happens once endHasNext is false or while a refresh is running. Setting
		// PULL_FROM_END makes ThirdTabRefreshListener move to the next page.
		if( activity.endHasNext
				&& !activity.thirdListView.isRefreshing() )
		{
			Log.d( activity.logTag, "testuser tag" );
			activity.endRefreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
			activity.thirdListView.setCurrentMode( activity.endRefreshMode );
			activity.thirdListView.setLoadRefreshing();
		}
	}
	
}
