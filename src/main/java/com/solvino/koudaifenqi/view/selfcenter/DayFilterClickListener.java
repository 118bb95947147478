/*
 * Flips finishedFirstLoad, rebuilds the first tab's request with iRepayDay set to 0 or 1, starts a
 * refresh and closes the sort popup.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class DayFilterClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	DayFilterClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		// Toggles the repayment-day sort order and reloads the first list
		if( activity.finishedFirstLoad )
		{
			activity.finishedFirstLoad = false;
			// The prefix ends in "?page=" and the suffix starts with "&pageSize=", so a page
			// number is expected between them. When the flag was true the request sends 0; the
			// next click sends 1.
			activity.setupFirstList( activity.holdProjectUrl + "?page=", "&pageSize="
					+ activity.finishedPageSize + "&type=1" + 
					"&iRepayDay=" + 0 );
			activity.firstListView.setRefreshing();
		}
		else
		{
			activity.finishedFirstLoad = true;
			activity.setupFirstList( activity.holdProjectUrl + "?page=", "&pageSize="
					+ activity.finishedPageSize + "&type=1" + 
					"&iRepayDay=" + 1 );
			activity.firstListView.setRefreshing();
		}
		activity.sortPopup.dismiss();
	}
}
