package com.solvino.koudaifenqi.view.selfcenter;

// 查看平台历史还款，触发列表加载数据
class HistoryLoadRunnable implements Runnable {

	final ReimbursementHistoryListActivity activity;

	HistoryLoadRunnable(ReimbursementHistoryListActivity activity) {
		this.activity = activity;
	}

	// 触发列表刷新
	@Override
	public void run() {
		// Starts loading by setting the list refreshing, not by calling sendGetRequest.
		activity.listView.setLoadRefreshing();
	}
}
