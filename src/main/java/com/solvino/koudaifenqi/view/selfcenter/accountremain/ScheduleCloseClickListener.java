/*
 * Finishes WithdrawScheduleActivity when its close control is tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class ScheduleCloseClickListener implements View.OnClickListener {
	final WithdrawScheduleActivity activity;

	ScheduleCloseClickListener(WithdrawScheduleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
