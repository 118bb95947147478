/*
 * Runnable posted by ProductDetailRefreshListener. It points the shared error listener at the
 * scroll view and enables its retry page only while no detail is loaded. It then requests
 * projectDetailUrl?id=productId, with descResponseListener taking the reply.
 */
package com.solvino.koudaifenqi.view.product;

/**
 * @Description: 理财产品刷新线程
 */
class ProductDetailRefreshTask implements Runnable {

	final ProductDetailRefreshListener listener;

	ProductDetailRefreshTask(ProductDetailRefreshListener refreshListener) {
		this.listener = refreshListener;
	}

	@Override
	public void run() {
		// 设置刷新控件
		listener.activity.httpErrorListener.setRefreshView(listener.activity.refreshScrollView);
		// 没有请求返回数据时，设置错误界面点击重试监听
		listener.activity.httpErrorListener.setErrInterface(listener.activity.productInfo == null ? listener.activity : null);
		// 发起理财产品详情请求
		listener.activity.sendGetRequest(listener.activity.projectDetailUrl + "?id=" + listener.activity.productId,
				listener.activity.descResponseListener);
	}

}
