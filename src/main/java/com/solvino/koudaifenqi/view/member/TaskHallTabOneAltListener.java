/*
 * Click listener that reloads the task hall's page 1 through refreshPage, the same action as
 * TaskHallTabOneListener.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

// 任务大厅已完成任务的listener
class TaskHallTabOneAltListener implements View.OnClickListener {
    final TaskHallActivity activity;

    TaskHallTabOneAltListener(TaskHallActivity taskHallActivity) {
        activity = taskHallActivity;
    }

    @Override
    public void onClick(View view) {
    	activity.refreshPage(1);
    }
    
}
