/*
 * Closes GrowthValueActivity when its close button is clicked, by calling finish on the activity
 * it holds.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

/**
 * 成长值页面关闭按钮监听器
 *
 */
class GrowthValueCloseListener implements View.OnClickListener {
	final GrowthValueActivity activity;

	GrowthValueCloseListener(GrowthValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
