/*
 * Switches to list content 0 and refreshes the first tab's list, just as TabZeroClickListener
 * does.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class TabZeroRefreshClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	TabZeroRefreshClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.showListContent( 0 );
        activity.firstListView.setLoadRefreshing();
	}
}
