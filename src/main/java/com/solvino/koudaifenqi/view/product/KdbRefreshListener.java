/*
 * Handles pull-to-refresh on the scroll view by posting a KdbRefreshRunnable to the activity's
 * handler with a 500 ms delay; that runnable sends the actual reload request.
 */
package com.solvino.koudaifenqi.view.product;

import android.widget.ScrollView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class KdbRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final KdbDetailActivity activity;

    KdbRefreshListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        this.activity.handler.postDelayed(new KdbRefreshRunnable(this), 500);
    }
}
