/*
 * Reacts to pull-to-refresh on the profit list. It first routes HTTP errors to the list, then
 * either requests the next page at once or resets paging and schedules a delayed reload through
 * KdbProfitLoadPageTask. KdbProfitResponseListener handles the results and switches refreshMode
 * back afterwards.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class KdbProfitRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final kdbprofitActivity activity;

    KdbProfitRefreshListener(kdbprofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.httpErrorListener.setRefreshView(this.activity.profitListView);
        // Only show the error page when there is no data on screen yet
        this.activity.httpErrorListener.setErrInterface(this.activity.profits.size() > 0 ? null : this.activity);
        // A pull from the end advances currentPage and asks for that page.
        if (this.activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            kdbprofitActivity profitActivity = this.activity;
            // For example, currentPage 2 becomes 3, and the URL ends with page=3 followed by the
            // pageSize parameter.
            profitActivity.currentPage = (profitActivity.currentPage + 1);
            this.activity.sendGetRequest(this.activity.profitUrl + "?page=" + this.activity.currentPage + "&pageSize="
                + this.activity.pageSize, this.activity.profitResponseListener);
        } else {
            this.activity.currentPage = 1;
            // pendingRefresh is set back to true here and is cleared by KdbProfitResponseListener
            // when a page comes back shorter than pageSize.
            this.activity.pendingRefresh = true;
            this.activity.handler.postDelayed(new KdbProfitLoadPageTask(this), 500);
        }
    }
}
