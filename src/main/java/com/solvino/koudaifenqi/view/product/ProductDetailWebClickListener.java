/*
 * Opens the product's detail web page: descDetailUrl with ?id= and the product ID appended, titled
 * with the product name.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class ProductDetailWebClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailWebClickListener(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, WebViewActivity.class);
        // Both extras read activity.productInfo, so it must be loaded before this click or a
        // NullPointerException follows.
        i.putExtra("url", activity.descDetailUrl
                + "?id=" + activity.productInfo.getProductId());
        i.putExtra("title", activity.productInfo.getName());
        activity.startActivity(i);
    }
}
