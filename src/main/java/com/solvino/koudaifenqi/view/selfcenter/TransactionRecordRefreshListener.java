package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Pull-to-refresh handler. The direction comes from activity.tradeRefreshMode, not from the
 * pullToRefreshBase argument.
 */
class TransactionRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final TransactionRecordActivity activity;

    TransactionRecordRefreshListener(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if(this.activity.tradeRefreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            TransactionRecordActivity recordActivity = this.activity;
            // The page is incremented before the URL is built, so the request asks for the new
            // page.
            ++recordActivity.tradePageIndex;
            this.activity.loadRecords(this.activity.tradeUrl + "?page=" + this.activity.tradePageIndex + "&pageSize=" + this.activity.pageSize, this.activity.tradeListener, this.activity.new RecordErrorListener(0));
        } else {
            // Any mode other than PULL_FROM_END resets to page 1, re-enables paging and loads after
            // a 500 ms delay.
            this.activity.tradePageIndex = 1;
            this.activity.tradeHasMore = true;
            this.activity.handler.postDelayed(new TransactionRecordDelayedRefreshTask(this), 500L);
        }

    }
}
