/*
 * Closes the product list screen when its back view is clicked, by finishing the activity it was
 * built with.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

/**
 * @Description: 理财产品列表返回点击监听
 */
class ProductGetMoreFinishClickListener implements View.OnClickListener {

	final ProductGetMore activity;

	ProductGetMoreFinishClickListener(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
