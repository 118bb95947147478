/*
 * Runnable that issues two GETs for the list screen: listUrl to listResponseListener, and
 * addressUrl to deleteResponseListener with ReceiverInfoErrorListener on failure.
 */
package com.solvino.koudaifenqi.view.credits;

/**
 * 加载地址信息的任务
 */
class LoadReceiverInfoTask implements Runnable {
	final ReceiveInfoListActivity activity;

	LoadReceiverInfoTask(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// 获取地址列表
		activity.sendGetRequest(activity.listUrl, activity.listResponseListener);
		// 获取默认收货信息
		activity.sendGetRequest(activity.addressUrl,
			activity.deleteResponseListener,
			new ReceiverInfoErrorListener(this));
	}
}
