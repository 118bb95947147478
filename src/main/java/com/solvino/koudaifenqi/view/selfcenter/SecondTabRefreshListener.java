/*
 * Refresh callback for the second tab, which always builds its URL from transferUrl with type=2.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class SecondTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	
	final AccountFinished activity;
	
	SecondTabRefreshListener(  AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onRefresh( PullToRefreshBase<ListView> refreshView ) {
		if( activity.transferRefreshMode.equals( PullToRefreshBase.Mode.PULL_FROM_END ) )
		{
			// Load-more first moves to the next page, for example from 1 to 2, and requests it at
			// once.
			activity.transferPage = activity.transferPage + 1;
			activity.sendGetRequest( activity.transferUrl + "?page=" + activity.transferPage + "&pageSize=" + activity.transferPageSize
					+ "&type=" + 2, activity.transferResponseListener, activity.new TabErrorListener( 1 ) );
		}
		else
		{
			// A reload sets transferHasNext back to true and sends page 1 through the handler
			// after 500 ms.
			activity.transferPage = 1;
			activity.transferHasNext = true;
			activity.handler.postDelayed( new SecondTabDelayedLoadRunnable( this ), 500 );
		}
	}
}
