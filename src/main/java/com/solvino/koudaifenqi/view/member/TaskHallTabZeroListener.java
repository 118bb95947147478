/*
 * Click listener that reloads the task hall's page 0 through refreshPage, the same action as
 * TaskHallTabZeroAltListener.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

/**
 * 任务大厅未完成任务的listener
 */
class TaskHallTabZeroListener implements View.OnClickListener {
    final TaskHallActivity activity;

    TaskHallTabZeroListener(TaskHallActivity taskHallActivity) {
        activity = taskHallActivity;
    }

    @Override
    public void onClick(View view) {
    	activity.refreshPage(0);
    }
    
}
