/*
 * Sends the history page request once the 500 ms delay posted by HistoryRefreshListener has
 * passed, reaching the activity through that listener.
 */
package com.solvino.koudaifenqi.view.selfcenter;

// 查看平台历史还款，发送延迟加载数据请求
class HistoryDelayedLoadRunnable implements Runnable {

	final HistoryRefreshListener refreshListener;

	HistoryDelayedLoadRunnable(HistoryRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	// 发送延迟加载数据请求
	@Override
	public void run() {
			// pageIndex is read at run time, after the refresh listener has reset it to 1.
			refreshListener.activity.sendGetRequest(refreshListener.activity.historyUrl + "?page=" + refreshListener.activity.pageIndex + "&pageSize=" + refreshListener.activity.pageSize
					, refreshListener.activity.historyResponseListener);
	}
}
