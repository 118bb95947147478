/*
 * Click handler that closes the roll-out record list screen by finishing it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class KdbRollOutListCloseListener implements View.OnClickListener
{
	final KdbRollOutListActivity activity;
	KdbRollOutListCloseListener(KdbRollOutListActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
