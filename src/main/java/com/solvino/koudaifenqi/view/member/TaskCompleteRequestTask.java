package com.solvino.koudaifenqi.view.member;

class TaskCompleteRequestTask implements Runnable {
	final TaskHallActivity activity;
	private final int isComplete;
	TaskCompleteRequestTask(TaskHallActivity taskHallActivity,int isComplete) {
		activity = taskHallActivity;
		this.isComplete = isComplete;
	}

	/**
	 * Only 0 and 1 send a request; other values do nothing. The value becomes the is_complete
	 * query, selects the response listener and is passed to TaskHallErrorListener.
	 */
	public void run() {
		// 拼接url网址
		if (isComplete == 0) {
			activity.sendGetRequest(new StringBuilder(String.valueOf(activity.url)).append("?is_complete=").append(isComplete).toString(), activity.firstResponseListener, activity.new TaskHallErrorListener(isComplete));
		}else if(isComplete == 1){
			activity.sendGetRequest(new StringBuilder(String.valueOf(activity.url)).append("?is_complete=").append(isComplete).toString(), activity.secondResponseListener, activity.new TaskHallErrorListener(isComplete));
		}
		
	}
}
