package com.solvino.koudaifenqi.view.more;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Refresh listener for the second tab
 * if the refresh mode is pull down, it will reset the page and reload the list
 * if the refresh mode is pull up, it will load the next page
 */
class SecondTabRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ActiveCenterActivity activity;

    SecondTabRefreshListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // a pull-down refresh reloads the first page after a short delay
        if (activity.endedMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            // The page is advanced before the request is made. Because endedPage is then above 1,
            // the response appends to the list instead of clearing it.
            activity.endedPage++;
            // tab_type=2 and ErrorHandler(1) both select the second tab. They must agree with
            // endedResponseListener.
            activity.sendGetRequest(activity.activeListUrl + "?tab_type=2&page=" + activity.endedPage + "&pageSize=" + activity.endedPageSize, activity.endedResponseListener, activity.new ErrorHandler(1));
        } else {
            // endedPage must already be 1 when the response arrives, because
            // SecondTabResponseListener clears the list only on page 1.
            activity.endedPage = 1;
            activity.endedHasMore = true;
            activity.handler.postDelayed(new SecondTabDelayedRefresh(this), 500);
        }
    }
}
