/*
 * Turns a list refresh into a request based on refreshMode. Pull-from-end advances pageNo and
 * posts ProductGetMorePullUpTask after 500 ms. Any other mode restarts at page 1, sets hasMore
 * back to true and posts ProductGetMorePullDownTask after 200 ms.
 */
package com.solvino.koudaifenqi.view.product;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * @Description: 理财产品刷新监听
 */
class ProductGetMoreRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final ProductGetMore activity;

	ProductGetMoreRefreshListener(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
			// 上拉加载
			activity.pageNo++;
			// e.g. with page 2 loaded, pageNo becomes 3 before the task builds its URL.
			activity.handler.postDelayed(new ProductGetMorePullUpTask(this), 500);

		} else {
			// 下拉刷新
			activity.pageNo = 1;
			activity.hasMore = true;
			activity.handler.postDelayed(new ProductGetMorePullDownTask(this), 200);
		}

	}

}
