/*
 * Switches to list content 2 and refreshes the third tab's list, just as TabTwoClickListener does.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class TabTwoRefreshClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	TabTwoRefreshClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.showListContent( 2 );
        activity.thirdListView.setLoadRefreshing();
	}
}
