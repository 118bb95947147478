/*
 * Starts the pending repayment load by setting the list refreshing rather than sending the request
 * itself.
 */
package com.solvino.koudaifenqi.view.selfcenter;

// 本期待还，触发列表加载数据
class ReimbursementLoadRunnable implements Runnable {

	final ReimbursementListActivity activity;

	ReimbursementLoadRunnable(ReimbursementListActivity activity) {
		this.activity = activity;
	}

	// 触发列表刷新
	public void run() {
		activity.listView.setLoadRefreshing();
	}
}
