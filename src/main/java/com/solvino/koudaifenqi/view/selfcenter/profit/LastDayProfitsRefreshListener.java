/*
 * Handles pull-to-refresh on the last-day profits list. It points the error helper at the list,
 * then either requests the next page immediately or resets paging and schedules a delayed
 * first-page load through LastDayProfitsLoadPageTask.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class LastDayProfitsRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final LastDayProfitsActivity activity;

    LastDayProfitsRefreshListener(LastDayProfitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.errorHelper.setRefreshView(this.activity.refreshListView);
        // Only show the error page when there is no data on screen yet
        this.activity.errorHelper.setErrInterface(this.activity.profitList.size() > 0 ? null : this.activity);
        // An end pull increments currentPage first, so page 2 becomes 3 and the request asks for
        // page=3.
        if (this.activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            LastDayProfitsActivity profitsActivity = this.activity;
            profitsActivity.currentPage = (profitsActivity.currentPage + 1);
            this.activity.requestData(this.activity.profitUrl + "?page=" + this.activity.currentPage + "&pageSize="
                + this.activity.pageSize, this.activity.responseListener);
        } else {
            // Any other mode restarts from page 1 and sets hasMore back to true before the load
            // that runs 500 ms later.
            this.activity.currentPage = 1;
            this.activity.hasMore = true;
            this.activity.handler.postDelayed(new LastDayProfitsLoadPageTask(this), 500);
        }
    }
}
