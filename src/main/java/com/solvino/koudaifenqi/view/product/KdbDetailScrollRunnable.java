package com.solvino.koudaifenqi.view.product;


/**
 * Scrolls to the top before starting the refresh, so the pull-to-refresh header is in view.
 */
class KdbDetailScrollRunnable implements Runnable {
    final KdbDetailActivity activity;

    KdbDetailScrollRunnable(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void run() {
        // 33 scrolls to the top (View.FOCUS_UP)
        this.activity.refreshScrollView.getRefreshableView().fullScroll(33);
        this.activity.refreshScrollView.setLoadRefreshing();
    }
}
