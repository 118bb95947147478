/*
 * Refresh callback for the third tab. It chooses between appending and reloading from
 * endRefreshMode.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ThirdTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	
	final AccountFinished activity;
	
	ThirdTabRefreshListener(  AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onRefresh( PullToRefreshBase<ListView> refreshView ) {
		if( activity.endRefreshMode.equals( PullToRefreshBase.Mode.PULL_FROM_END ) )
		{
			// Load-more moves endPage up before the request. For example, page 3 becomes 4.
			activity.endPage = activity.endPage + 1;
			activity.sendGetRequest( activity.finishedProjectUrl + "?page=" + activity.endPage + "&pageSize=" + activity.endPageSize,
					activity.endResponseListener, activity.new TabErrorListener( 2 ) );
		}
		else
		{
			// A reload resets endPage to 1, sets endHasNext back to true, and sends the request
			// through the handler after 500 ms.
			activity.endPage = 1;
			activity.endHasNext = true;
			activity.handler.postDelayed( new ThirdTabDelayedLoadRunnable( this ), 500 );
		}
	}
}
