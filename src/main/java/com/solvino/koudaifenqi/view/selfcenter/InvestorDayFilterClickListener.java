/*
 * Flips finishedLoading, rebuilds the first tab's request with iInvestorDay set to 0 or 1, starts
 * a refresh and closes the sort popup.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class InvestorDayFilterClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	InvestorDayFilterClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		// Toggles the investment-day sort order and reloads the first list
		if( activity.finishedLoading )
		{
			activity.finishedLoading = false;
			// This URL carries only iInvestorDay and no iRepayDay. When the flag was true it sends
			// 0; the next click sends 1.
			activity.setupFirstList( activity.holdProjectUrl + "?page=", "&pageSize="
					+ activity.finishedPageSize + "&type=1" + 
					"&iInvestorDay=" + 0 );
			activity.firstListView.setRefreshing();
		}
		else
		{
			activity.finishedLoading = true;
			activity.setupFirstList( activity.holdProjectUrl + "?page=", "&pageSize="
					+ activity.finishedPageSize + "&type=1" + 
					"&iInvestorDay=" + 1 );
			activity.firstListView.setRefreshing();
		}
		activity.sortPopup.dismiss();
	}
}
