/*
 * Puts the activity's scrollView, reached through the NetScrollViewActivity cast, into its
 * loading-refresh state; it sends no request itself.
 */
package com.solvino.koudaifenqi.view.product;

import com.solvino.koudaifenqi.view.NetScrollViewActivity;

class TrustDetailRefreshRunnable implements Runnable {
    final TrustDetailActivity activity;

    TrustDetailRefreshRunnable(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void run() {
        ((NetScrollViewActivity<?>) this.activity).scrollView.setLoadRefreshing();
    }
}
