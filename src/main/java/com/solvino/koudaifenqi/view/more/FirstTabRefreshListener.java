package com.solvino.koudaifenqi.view.more;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Refresh listener for the first tab
 * if the refresh mode is pull down, it will reset the page and reload the list
 * if the refresh mode is pull up, it will load the next page
 */
class FirstTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ActiveCenterActivity activity;

    FirstTabRefreshListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (activity.currentMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            // The page is advanced before the request, so currentPage is above 1 and the response
            // appends instead of clearing.
            activity.currentPage++;
            activity.sendGetRequest(activity.activeListUrl + "?tab_type=1&page=" + activity.currentPage + "&pageSize=" + activity.currentPageSize, activity.currentResponseListener, activity.new ErrorHandler(0));
        } else {
            // Pull-down resets the page and currentHasMore, then posts the reload 500 ms later.
            // The response clears the list because currentPage is 1.
            activity.currentPage = 1;
            activity.currentHasMore = true;
            activity.handler.postDelayed(new FirstTabDelayedRefresh(this), 500);
        }
    }
}
