/*
 * Second click handler on the transfer success screen; like the first, it closes the page through
 * closePage.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferSuccessSecondClickListener implements View.OnClickListener
{
	final TransferSuccessActivity activity;
	TransferSuccessSecondClickListener(TransferSuccessActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {

		activity.closePage();
	}
}
