/*
 * Click handler for the list's reload view. It calls reloadList on the product list activity and
 * does no checks of its own.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

/**
 * @Description: 理财产品列表重试点击监听
 */
class ProductGetMoreReloadClickListener implements View.OnClickListener {

	final ProductGetMore activity;

	ProductGetMoreReloadClickListener(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.reloadList();
	}

}
