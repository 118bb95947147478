/*
 * Finishes CheckProgressActivity whenever the view this listener is attached to is clicked.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

/**
 * 点击关闭当前页面
 */
class FinishClickListener implements View.OnClickListener {
	
	final CheckProgressActivity activity;

	FinishClickListener(CheckProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
