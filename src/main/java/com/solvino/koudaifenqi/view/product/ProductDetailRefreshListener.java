/*
 * On pull-to-refresh of the detail scroll view, posts a ProductDetailRefreshTask to the activity's
 * handler, so the detail request is sent again 500 ms later.
 */
package com.solvino.koudaifenqi.view.product;

import android.widget.ScrollView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * @Description: 理财产品详情刷新监听
 */
class ProductDetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

	final ProductDetailActivity activity;

	ProductDetailRefreshListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		activity.handler.postDelayed(new ProductDetailRefreshTask(this), 500);
	}

}
