/*
 * Opens the detail screen for a tapped product row. The target is chosen by the row's fields in a
 * fixed order: productType 1, then type "3", then productType 12, and otherwise the general
 * product detail.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * @Description: 理财产品列表点击监听
 */
class ProductGetMoreItemClickListener implements AdapterView.OnItemClickListener {

	final ProductGetMore activity;

	ProductGetMoreItemClickListener(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows come from the adapter as ProductListChannel4. Any other item type would fail this
		// cast.
		ProductListChannel4 producNewInfo = (ProductListChannel4) parent.getItemAtPosition(position);
		// Because productType 1 is tested first, a row with productType 1 and type "3" opens
		// KdbDetailActivity. No extras are passed for it.
		if (producNewInfo.getProductType() == 1) {
			Intent intent = new Intent(activity, KdbDetailActivity.class);
			activity.startActivity(intent);
		} else if ("3".equals(producNewInfo.getType())) {// 信托产品
			Intent intent = new Intent(activity, TrustDetailActivity.class);
			// The adapter row id is sent as a long productId extra, as in the general branch
			// below.
			intent.putExtra("productId", id);
			intent.putExtra("productName", producNewInfo.getName());
			activity.startActivity(intent);
		} else if ((12 == producNewInfo.getProductType())) {
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra("title", producNewInfo.getName());
			intent.putExtra("url", activity.fundInfoUrl + "?fund_id=" + producNewInfo.getProductID());
			activity.startActivity(intent);
		} else {// 普通产品
			Intent intent = new Intent(activity, ProductDetailActivity.class);
			intent.putExtra("productId", id);
			intent.putExtra("productName", producNewInfo.getName());
			activity.startActivity(intent);
		}
	}

}
