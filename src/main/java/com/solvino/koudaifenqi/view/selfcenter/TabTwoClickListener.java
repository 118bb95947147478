/*
 * Switches to list content 2 and then starts a refresh of the third tab's list.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	TabTwoClickListener( AccountFinished activity )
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
