package com.solvino.koudaifenqi.view.product;

/**
 * Posted to start the pull-to-refresh animation, which in turn triggers loading.
 */
class TrustDetailRefreshRunnable implements Runnable {
    final TrustDetailActivity activity;

    TrustDetailRefreshRunnable(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void run() {
        this.activity.refreshView.setLoadRefreshing();
    }
}
