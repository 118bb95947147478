/*
 * Closes the change-skin screen when the title bar's back button is clicked.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.view.View;

/**
 * 标题栏返回事件
 */
class BackClickListener implements View.OnClickListener {
	final ChangeSkinActivity activity;

	BackClickListener(ChangeSkinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
