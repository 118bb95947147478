/*
 * Handles a pull-to-refresh on the bank list by resetting the pull view's refresh and error hooks,
 * then running RefreshBankListRunnable on the activity handler after 500 ms.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class BankListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{

	final ChooseBankNameActivity activity;
	
	BankListRefreshListener(ChooseBankNameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pullToRefreshView.setRefreshView(activity.loadRefreshView);
		// The activity gets error callbacks only while cachedBanks is empty.
		activity.pullToRefreshView.setErrInterface(activity.cachedBanks.size() > 0 ? null : activity);
		activity.handler.postDelayed(new RefreshBankListRunnable(this), 500L);
	}
}
