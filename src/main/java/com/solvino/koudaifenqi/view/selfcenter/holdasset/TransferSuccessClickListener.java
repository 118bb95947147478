/*
 * Click handler on the transfer success screen that closes the page through the activity's
 * closePage.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferSuccessClickListener implements View.OnClickListener
{
	final TransferSuccessActivity activity;
	TransferSuccessClickListener(TransferSuccessActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {

		activity.closePage();
	}
}
