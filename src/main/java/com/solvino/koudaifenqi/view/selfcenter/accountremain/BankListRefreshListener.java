/*
 * On pull-to-refresh, points the error listener at the list view and schedules
 * RefreshDelayRunnable on delayHandler, which re-requests the branch list 500 ms later.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * 
 * 列表刷新监听
 *
 */
class BankListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	 final AccountBankListActivity activity;

	BankListRefreshListener(AccountBankListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(
			PullToRefreshBase<ListView> refreshView) {
		activity.httpErrorListener.setRefreshView(activity.listView);
		// The activity is passed as the error interface only when bankList is empty; when items
		// are already present, null is passed instead.
		activity.httpErrorListener.setErrInterface(activity.bankList
				.size() > 0 ? null : activity);
		activity.delayHandler.postDelayed(new RefreshDelayRunnable(this), 500);
	}
}
