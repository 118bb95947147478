/*
 * Click handler on the roll-out success screen that returns to the holding asset page.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class KdbRollOutSuccessClickListener implements View.OnClickListener
{
	final KdbRollOutSuccessActivity activity;
	KdbRollOutSuccessClickListener(KdbRollOutSuccessActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {

		activity.returnToHoldAsset();
	}
}
