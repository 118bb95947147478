/*
 * Runnable that scrolls refreshScrollView's inner ScrollView to the top and then starts its
 * loading refresh, in that order.
 */
package com.solvino.koudaifenqi.view.product;

import android.widget.ScrollView;

class ProductDetailScrollRunnable implements Runnable {
    final ProductDetailActivity activity;

    ProductDetailScrollRunnable(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void run() {

        activity.refreshScrollView.getRefreshableView()
                .fullScroll(ScrollView.FOCUS_UP);
        activity.refreshScrollView.setLoadRefreshing();
    }
}
