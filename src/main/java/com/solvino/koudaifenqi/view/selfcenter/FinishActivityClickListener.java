/*
 * Closes the AccountFinished screen by calling finish on it.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
	final AccountFinished activity;
	
	FinishActivityClickListener( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.finish();
	}
}
