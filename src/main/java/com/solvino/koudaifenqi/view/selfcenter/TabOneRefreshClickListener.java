/*
 * Switches to list content 1 and refreshes the second tab's list, just as TabOneClickListener
 * does.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class TabOneRefreshClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	TabOneRefreshClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.showListContent( 1 );
        activity.secondListView.setLoadRefreshing();
	}
}
