/*
 * Click listener that finishes the task hall activity, with no other checks or state.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class TaskHallBackListener implements View.OnClickListener{
	final TaskHallActivity activity;

	TaskHallBackListener(TaskHallActivity taskHallActivity) {
		activity = taskHallActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
