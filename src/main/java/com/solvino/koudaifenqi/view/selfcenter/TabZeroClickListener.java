/*
 * Switches to list content 0 and then starts a refresh of the first tab's list.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class TabZeroClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	TabZeroClickListener( AccountFinished activity )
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
