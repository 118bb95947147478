/*
 * Refresh callback for the first tab. It decides between appending the next page and reloading
 * from finishedRefreshMode, and builds each URL as prefix + page + suffix.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class FirstTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	
	final AccountFinished activity;
	private final String prefix;
	private final String suffix;
	
	FirstTabRefreshListener(  AccountFinished activity, String prefix, String suffix )
	{
		super();
		this.activity = activity;
		this.prefix = prefix;
		this.suffix = suffix;
	}

	@Override
	public void onRefresh( PullToRefreshBase<ListView> refreshView ) {
		// Loading more appends the next page; a pull from the top reloads from page 1
		if( activity.finishedRefreshMode.equals( PullToRefreshBase.Mode.PULL_FROM_END ) )
		{
			// The page number goes up before the request. For example, page 2 becomes 3, and the
			// response listener then appends page 3.
			activity.finishedPage = activity.finishedPage + 1;
			activity.sendGetRequest( prefix + activity.finishedPage + suffix,
					activity.finishedResponseListener, activity.new TabErrorListener( 0 ) );
		}
		else
		{
			// A reload sets finishedHasNext back to true so load-more works again. The request is
			// sent through the handler after 500 ms.
			activity.finishedPage = 1;
			activity.finishedHasNext = true;
			activity.handler.postDelayed( new FirstTabDelayedLoadRunnable( this, prefix, suffix ), 500 );
		}
	}
}
