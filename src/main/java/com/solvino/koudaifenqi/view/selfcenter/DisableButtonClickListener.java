/*
 * Disables the confirm button of AccountAutoInvestActivity when the view is clicked. Nothing in
 * this listener enables it again.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class DisableButtonClickListener implements View.OnClickListener {
	
	final AccountAutoInvestActivity activity;
	
	DisableButtonClickListener( AccountAutoInvestActivity activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.confirmButton.setEnabled( false );
	}
}
