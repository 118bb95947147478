/*
 * Jumps the scroll view inside refreshScrollView to its top with fullScroll(FOCUS_UP), then puts
 * refreshScrollView into its loading-refresh state.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class KdbDetailScrollRunnable implements Runnable {
    final KdbDetailActivity activity;

    KdbDetailScrollRunnable(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void run() {
        this.activity.refreshScrollView.getRefreshableView().fullScroll(View.FOCUS_UP);
        this.activity.refreshScrollView.setLoadRefreshing();
    }
}
