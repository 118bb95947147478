/*
 * Handler that reloads both task hall pages, 0 then 1, for every message; the message contents are
 * ignored.
 */
package com.solvino.koudaifenqi.view.member;

import android.os.Handler;
import android.os.Message;

// 刷新任务列表的Handler
class TaskHallHandler extends Handler {

	final TaskHallActivity activity;

	TaskHallHandler(TaskHallActivity taskHallActivity) {
		super();
		activity = taskHallActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 刷新内容
		activity.refreshPage(0);
		activity.refreshPage(1);
	}

}
