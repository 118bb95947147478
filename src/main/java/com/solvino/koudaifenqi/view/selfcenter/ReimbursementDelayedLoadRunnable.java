/*
 * Sends the pending repayment request after the 500 ms delay posted by
 * ReimbursementRefreshListener; the request carries no paging parameters.
 */
package com.solvino.koudaifenqi.view.selfcenter;

// 本期待还，发送延迟加载数据请求
class ReimbursementDelayedLoadRunnable implements Runnable {

	final ReimbursementRefreshListener refreshListener;

	ReimbursementDelayedLoadRunnable(ReimbursementRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	// 发送延迟加载数据请求
	@Override
	public void run() {
			refreshListener.activity.sendGetRequest(refreshListener.activity.repayUrl, refreshListener.activity.reimbursementResponseListener);
	}
}
