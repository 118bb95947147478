/*
 * Starts the progress query again through CheckProgressActivity.loadProgress each time the
 * attached view is clicked.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

/**
 * 失败后重来点击事件监听
 */
class RetryClickListener implements View.OnClickListener {
	
	final CheckProgressActivity activity;

	RetryClickListener(CheckProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadProgress();
	}

}
