/*
 * Opens the sort popup after setting each option's arrow image from the activity's two toggles.
 * finishedFirstLoad drives the repayment arrow and finishedLoading drives the bid arrow.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.R;

class FilterDropdownClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	FilterDropdownClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		// Arrow icons reflect the current sort direction of each option
		if( activity.finishedFirstLoad )
        {
        	activity.repaymentImage.setImageResource( R.drawable.count_finish_jiantou4 );
        }
        else
        {
        	activity.repaymentImage.setImageResource( R.drawable.count_finish_jiantou5 );
        }
        // The same drawable pair is used for both options, so each arrow depends only on its own
        // flag.
        if( activity.finishedLoading )
        {
        	activity.bidImage.setImageResource( R.drawable.count_finish_jiantou4 );
        }
        else
        {
        	activity.bidImage.setImageResource( R.drawable.count_finish_jiantou5 );
        }
		// The popup is anchored below titleView, shifted right by the full width of titleView,
		// with no vertical offset.
		activity.sortPopup.showAsDropDown( activity.titleView, activity.titleView.getWidth(), 0 );
	}
}
