/*
 * Click listener on the growth value screen that opens the task hall screen with an explicit
 * intent. It does not finish the current activity.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

class GrowthToTaskHallListener implements View.OnClickListener {
	final GrowthValueActivity activity;
	GrowthToTaskHallListener(GrowthValueActivity growthValueActivity) {
		activity = growthValueActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,TaskHallActivity.class);
		activity.startActivity(intent);
	}
	
}
