/*
 * Opens the detail screen for a tapped home-page product and reports the tap as a "Home_scan_proj"
 * statistics event. The item is looked up in the list captured at construction, which
 * HomeInfoResponseListener passes in after each parse.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.product.KdbDetailActivity;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.tencent.stat.StatService;

import java.util.List;
import java.util.Properties;

class HomeProductItemClickListener implements AdapterView.OnItemClickListener {
	final NewHomeFragmet fragment;
	private final List items;

	HomeProductItemClickListener(NewHomeFragmet newhomefragmet, List list) {
		super();
		fragment = newhomefragmet;
		items = list;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// List positions are offset by two, so position 2 selects items[0]; positions 0 and 1
		// would give a negative index and throw.
		HomeProductInfo homeproductinfo = (HomeProductInfo) items.get(i - 2);
        Intent intent;
        // A product id of 0 opens KdbDetailActivity without extras; any other id opens
        // ProductDetailActivity with the id and name.
        if (homeproductinfo.getProductId() == 0) {
            Intent intent1 = new Intent(fragment.activity3, KdbDetailActivity.class);
            fragment.activity3.startActivity(intent1);
        } else {
            intent = new Intent(fragment.activity3, ProductDetailActivity.class);
            // The int id is widened to long through its string form, e.g. 42 becomes 42L, so the
            // extra is read as a long.
            intent.putExtra("productId", Long.parseLong(String.valueOf(homeproductinfo.getProductId())));
            intent.putExtra("productName", homeproductinfo.getName());
            fragment.activity3.startActivity(intent);
        }
		Properties prop = new Properties();
		// The event value is the product id as text, with "0" used when CommonUtils.isEmpty
		// reports that text empty.
		prop.setProperty("Home_scan_proj",CommonUtils.isEmpty(String.valueOf(homeproductinfo.getProductId()))?"0":String.valueOf(homeproductinfo.getProductId()));
		StatService.trackCustomKVEvent(fragment.getActivity(), "Home_scan_proj", prop);
	}
}
