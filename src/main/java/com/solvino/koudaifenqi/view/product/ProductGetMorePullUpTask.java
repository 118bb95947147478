/*
 * Sends the list request for pageNo, already advanced by the refresh listener, so
 * ProductListResponseListener appends the new rows. Replies and errors use the same listeners as
 * the pull-down request.
 */
package com.solvino.koudaifenqi.view.product;

/**
 * @Description: 上拉刷新线程
 */
class ProductGetMorePullUpTask implements Runnable {

	final ProductGetMoreRefreshListener listener;

	ProductGetMorePullUpTask(ProductGetMoreRefreshListener refreshListener) {
		this.listener = refreshListener;
	}

	@Override
	public void run() {
		// 发起理财产品列表请求
		listener.activity.sendGetRequest(listener.activity.projectListUrl + "page=" + listener.activity.pageNo + "&pageSize="
				+ listener.activity.pageSize, listener.activity.responseListener,
				listener.activity.new VolleyErrorListener());
	}

}
