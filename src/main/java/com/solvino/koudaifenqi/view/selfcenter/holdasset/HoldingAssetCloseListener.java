/*
 * Click handler that closes the holding asset screen by finishing it, with no further work.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class HoldingAssetCloseListener implements View.OnClickListener
{
	final HoldingAssetActivity activity;
	HoldingAssetCloseListener(HoldingAssetActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
