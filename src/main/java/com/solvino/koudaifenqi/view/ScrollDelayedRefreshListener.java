/*
 * On pull-to-refresh, posts a ScrollDelayedRefreshTask on the activity's handler to run after 500
 * milliseconds, and that task reissues the page request.
 */
package com.solvino.koudaifenqi.view;

import android.widget.ScrollView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ScrollDelayedRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final ScrollViewActivity activity;

    ScrollDelayedRefreshListener(ScrollViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> view) {
        // A new task is posted for every pull, so two pulls within the delay send two requests.
        ScrollDelayedRefreshTask refreshTask = new ScrollDelayedRefreshTask(this);
        this.activity.handler.postDelayed(refreshTask, 500);
    }
}
