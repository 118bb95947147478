/*
 * Click listener that reloads the task hall's page 0 through refreshPage, the same action as
 * TaskHallTabZeroListener.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

// 任务大厅未完成任务的listener
class TaskHallTabZeroAltListener implements View.OnClickListener {
    final TaskHallActivity activity;

    TaskHallTabZeroAltListener(TaskHallActivity taskHallActivity) {
        activity = taskHallActivity;
    }

    @Override
    public void onClick(View view) {
    	activity.refreshPage(0);
    }
    
}
