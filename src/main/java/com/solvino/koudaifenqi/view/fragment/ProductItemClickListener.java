/*
 * Item-click handler for a channel list that logs a custom analytics event and then picks a detail
 * screen from the tapped ProductListChannel4's product type and type string. Product types 1829 to
 * 1831 do nothing. The branches start KdbDetailActivity, ProductDetailActivity,
 * TrustDetailActivity or WebViewActivity, and any item no branch matches falls through to
 * ProductDetailActivity.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.product.KdbDetailActivity;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.solvino.koudaifenqi.view.product.TrustDetailActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

class ProductItemClickListener implements AdapterView.OnItemClickListener {

	final ProductListFragment fragment;

	ProductItemClickListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView,
			final View view, final int position, final long id) {
		final ProductListChannel4 channelProduct = (ProductListChannel4) adapterView
				.getItemAtPosition(position);

		// These three product types return before the event is logged, so their taps are neither
		// tracked nor opened.
		if (1829 == channelProduct.getProductType()
				|| 1830 == channelProduct.getProductType()
				|| 1831 == channelProduct.getProductType()) {
			return;
		}

		final Properties p_Product_list_scan_proj = new Properties();
		// The event value joins type and name with an underscore, e.g. type "3" and name "Fund A"
		// give "3_Fund A".
		p_Product_list_scan_proj.setProperty("Product_list_scan_proj",
				channelProduct.getType() + "_" + channelProduct.getName());
		StatService.trackCustomKVEvent(fragment.activity2,
				"Product_list_scan_proj", p_Product_list_scan_proj);

		boolean flag = false;
		// Branches are tested in this order: product type 1, 1832, 20, type "3", then product type
		// 12. An item of product type 12 whose type is "3" therefore opens TrustDetailActivity.
		if (channelProduct.getProductType() == 1) {
			Intent intent = new Intent(fragment.activity2,
					KdbDetailActivity.class);
			fragment.activity2.startActivity(intent);
			flag = true;
		} else if (channelProduct.getProductType() == 1832) {
			// A product ID of "0" opens KdbDetailActivity, as product type 1 does. Any other ID
			// must parse as a long; otherwise parseLong throws NumberFormatException.
			if (channelProduct.getProductID().equals("0")) {
				Intent intent = new Intent(fragment.activity2,
						KdbDetailActivity.class);
				fragment.activity2.startActivity(intent);
			} else {
				Intent intent = new Intent(fragment.activity2,
						ProductDetailActivity.class);
				intent.putExtra("productId",
						Long.parseLong(channelProduct.getProductID()));
				intent.putExtra("productName", channelProduct.getTitle());
				fragment.activity2.startActivity(intent);
			}
			flag = true;
		} else if (channelProduct.getProductType() == 20) {
			Intent intent = new Intent(fragment.activity2,
					WebViewActivity.class);
			intent.putExtra("title", channelProduct.getTitle());
			// The URL is personalDetailUrl plus a personal_id query, e.g. ID 42 appends
			// "?personal_id=42".
			intent.putExtra("url", fragment.personalDetailUrl + "?personal_id="
					+ channelProduct.getProductID());
			fragment.activity2.startActivity(intent);
			flag = true;
		} else if ("3".equals(channelProduct.getType())) {
			Intent intent = new Intent(fragment.activity2,
					TrustDetailActivity.class);
			// Unlike the 1832 branch, this passes the adapter row id, not the product ID, as
			// productId.
			intent.putExtra("productId", id);
			intent.putExtra("productName", channelProduct.getName());
			fragment.activity2.startActivity(intent);
			flag = true;
		} else if (12 == channelProduct.getProductType()) {
			Intent intent = new Intent(fragment.activity2,
					WebViewActivity.class);
			intent.putExtra("title", channelProduct.getName());
			// The URL is fundInfoUrl plus "?fund_id=" and the product ID.
			intent.putExtra("url", fragment.fundInfoUrl + "?fund_id="
					+ channelProduct.getProductID());
			fragment.activity2.startActivity(intent);
			flag = true;
		}

		// flag stays false only when no branch matched, so the fallback opens
		// ProductDetailActivity keyed by the adapter row id.
		if (!flag) {
			Intent intent = new Intent(fragment.activity2,
					ProductDetailActivity.class);
			intent.putExtra("productId", id);
			intent.putExtra("productName", channelProduct.getName());
			fragment.activity2.startActivity(intent);
		}
	}
}
