/*
 * Click handler that switches the activity back to its content view and then starts a loading
 * refresh on refreshScrollView.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class ProductDetailRefreshClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailRefreshClickListener(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {

        activity.showContent();
        activity.refreshScrollView.setLoadRefreshing();
    }
}
