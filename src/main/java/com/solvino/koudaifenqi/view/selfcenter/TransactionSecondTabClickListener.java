/*
 * Switches to the second transaction tab and sets its list refreshing, so
 * TransactionRefreshListener reloads its records on every tap.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

//交易记录界面，第二个标签的单击事件处理类
class TransactionSecondTabClickListener implements View.OnClickListener {

	final TransactionRecordActivity activity;

	TransactionSecondTabClickListener(TransactionRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(1);
		activity.otherListView.setLoadRefreshing();
	}
}
