/*
 * Opens WithdrawListActivity from WithdrawScheduleActivity with a plain intent. The schedule
 * screen is not finished, so it stays beneath the list.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class ScheduleOpenListClickListener implements View.OnClickListener {
	final WithdrawScheduleActivity activity;

	ScheduleOpenListClickListener(WithdrawScheduleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WithdrawListActivity.class);
		activity.startActivity(intent);
	}
}
