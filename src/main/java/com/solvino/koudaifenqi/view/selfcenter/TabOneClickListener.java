/*
 * Switches to list content 1 and then starts a refresh of the second tab's list.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	TabOneClickListener( AccountFinished activity )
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
