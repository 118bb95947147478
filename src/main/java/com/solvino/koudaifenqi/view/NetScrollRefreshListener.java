/*
 * Handles a pull-to-refresh on the scroll view: it makes the scroll view visible, hides the other
 * container, then calls onDataLoaded on the activity.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;
import android.widget.ScrollView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class NetScrollRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final NetScrollViewActivity activity;

    NetScrollRefreshListener(NetScrollViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Visibility is switched before onDataLoaded runs, so that callback starts with the scroll
        // content showing.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.otherContainer.setVisibility(View.GONE);
        this.activity.onDataLoaded();
    }
}
