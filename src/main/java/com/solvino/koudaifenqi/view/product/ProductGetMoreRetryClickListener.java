/*
 * Click handler for the retry view of the product list. It calls the same reloadList as the reload
 * listener does.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

/**
 * @Description: 理财产品列表无产品重试点击监听
 */
class ProductGetMoreRetryClickListener implements View.OnClickListener {

	final ProductGetMore activity;

	ProductGetMoreRetryClickListener(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.reloadList();
	}

}
