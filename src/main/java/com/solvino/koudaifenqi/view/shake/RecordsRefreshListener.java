/*
 * Reacts to a pull-to-refresh on the records list by choosing between loading the next page and
 * reloading from page one, then posting the matching request task half a second later.
 */
package com.solvino.koudaifenqi.view.shake;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class RecordsRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ShakeRecordsActivity activity;

    RecordsRefreshListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.httpErrorListener.setRefreshView(this.activity.listView);

        // The activity is passed as the error interface only while records is empty; once rows are
        // loaded, null is passed instead.
        this.activity.httpErrorListener.setErrInterface(this.activity.records.size() > 0 ? null : this.activity);

        // PULL_FROM_END, set by the last-item listener, advances page by one; any other mode
        // resets page to 1 and hasMore to true, so a full reload can page again.
        if (this.activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            ShakeRecordsActivity recordsActivity = this.activity;
            recordsActivity.page = (1 + recordsActivity.page);

            this.activity.handler.postDelayed(new RecordsLoadMoreRunnable(this), 500L);
        } else {
            this.activity.page = 1;
            this.activity.hasMore = true;

            this.activity.handler.postDelayed(new RecordsReloadRunnable(this), 500L);
        }
    }
}
