/*
 * Opens WebViewActivity on the product's promotional activity page, passing its URL, its title, a
 * ShareInfo built from the activity title, content and share URL, and a share flag of 1.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class ProductDetailActivityClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailActivityClickListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", activity.productInfo.getActivity_url());
        intent.putExtra("title", activity.productInfo.getActivity_title());
        // Every extra reads from activity.productInfo, so it must be loaded before this click; a
        // null productInfo throws a NullPointerException here.
        intent.putExtra("shareInfo", new ShareInfo(activity.productInfo.getActivity_title(), activity.productInfo
                .getActivity_content(), activity.productInfo.getShare_url(),
                activity.productInfo.getActivity_content(), null));
        intent.putExtra("shareFlag", 1);
        activity.startActivity(intent);
    }
}
