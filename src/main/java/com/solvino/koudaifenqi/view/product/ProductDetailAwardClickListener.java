/*
 * Opens a web view titled 投资奖励 at the activity's regularUrl with the query type=invest_awards.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class ProductDetailAwardClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailAwardClickListener(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // The query is appended with a leading ?, so regularUrl must not already carry a query
        // string.
        WebViewActivity.startWebView(
                activity.currentActivity, "投资奖励",
                activity.regularUrl + "?type=" + "invest_awards");
    }
}
