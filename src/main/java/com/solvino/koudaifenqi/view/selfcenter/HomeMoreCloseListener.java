/*
 * Click listener that closes its HomeMoreActivity by calling finish; it keeps nothing else.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class HomeMoreCloseListener implements View.OnClickListener {

    final HomeMoreActivity activity;

    HomeMoreCloseListener(HomeMoreActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	this.activity.finish();
    }
}
