/*
 * Click handler that closes the investment account screen by finishing the activity it was given.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
	final NewInvestAccountActivity owner;

	BackClickListener(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}
}
