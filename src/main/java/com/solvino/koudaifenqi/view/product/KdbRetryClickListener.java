/*
 * Retry handler: restores the content view with showContent, then puts refreshScrollView into its
 * loading-refresh state.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class KdbRetryClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbRetryClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        this.activity.showContent();
        this.activity.refreshScrollView.setLoadRefreshing();
    }
}
