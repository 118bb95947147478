/*
 * Runnable that, when run, puts the product list into its loading state through setLoadRefreshing.
 */
package com.solvino.koudaifenqi.view.product;

/**
 * @Description: 下拉加载线程
 */
class ProductGetMoreLoadingTask implements Runnable {

	final ProductGetMore activity;

	ProductGetMoreLoadingTask(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.listView.setLoadRefreshing();
	}
}
