/*
 * Turns each refresh of the history list into a paged request. Load-from-end fetches the next page
 * at once; any other mode restarts from page 1 after 500 ms.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class HistoryRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final ReimbursementHistoryListActivity activity;

	HistoryRefreshListener(ReimbursementHistoryListActivity activity) {
		this.activity = activity;
	}

	// 刷新数据事件
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.httpErrorListener.setRefreshView(activity.listView);
		// The activity is the error interface only while the list is empty; once rows are shown,
		// null is passed instead.
		activity.httpErrorListener.setErrInterface(activity.historyList.size() > 0 ? null : activity);

		if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
			// Incremented before the request, so page 2 becomes 3 and the URL asks for ?page=3.
			activity.pageIndex++;
			activity.sendGetRequest(activity.historyUrl + "?page=" + activity.pageIndex + "&pageSize=" +activity.pageSize
					, activity.historyResponseListener);
		} else {
			activity.pageIndex = 1;
			// A reload clears the end flag left by an earlier short page, so scrolling can load
			// more again.
			activity.hasMoreData = true;

			activity.handler.postDelayed(new HistoryDelayedLoadRunnable(this), 500);
		}
	}
}
