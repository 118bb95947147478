/*
 * Turns each refresh of the pending repayment list into a request to repayUrl. There is no paging,
 * so both modes fetch the whole list.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

// 本期待还底部listview上拉刷新下来刷新事件
class ReimbursementRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final ReimbursementListActivity activity;

	ReimbursementRefreshListener(ReimbursementListActivity activity) {
		this.activity = activity;
	}

	// 刷新数据事件
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.httpErrorListener.setRefreshView(activity.listView);
		// The activity is the error interface only while the list is empty.
		activity.httpErrorListener.setErrInterface(activity.reimbursementList.size() > 0 ? null : activity);

		if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
			activity.sendGetRequest(activity.repayUrl, activity.reimbursementResponseListener);
		} else {
			// A pull from the top waits 500 ms through ReimbursementDelayedLoadRunnable, while
			// load-from-end requests at once.
			activity.handler.postDelayed(new ReimbursementDelayedLoadRunnable(this), 500);
		}
	}
}
