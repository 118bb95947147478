/*
 * Sends the list request for pageNo, which the refresh listener has just reset to 1, so the
 * response replaces the rows. It passes an extra 5000 argument that the pull-up request does not.
 */
package com.solvino.koudaifenqi.view.product;

/**
 * @Description: 下拉刷新线程
 */
class ProductGetMorePullDownTask implements Runnable {

	final ProductGetMoreRefreshListener listener;

	ProductGetMorePullDownTask(ProductGetMoreRefreshListener refreshListener) {
		this.listener = refreshListener;
	}

	@Override
	public void run() {
		// 发起理财产品列表请求
		listener.activity.sendGetRequest(listener.activity.projectListUrl + "page=" + listener.activity.pageNo
				+ "&pageSize=" + listener.activity.pageSize, listener.activity.responseListener,
				listener.activity.new VolleyErrorListener(), 5000);
	}

}
