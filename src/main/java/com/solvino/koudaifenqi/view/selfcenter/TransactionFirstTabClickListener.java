/*
 * Switches to the first transaction tab and sets its list refreshing, so each tap on the tab
 * reloads its records.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

//交易记录界面，第一个标签的单击事件处理类
class TransactionFirstTabClickListener implements View.OnClickListener {

	final TransactionRecordActivity activity;

	TransactionFirstTabClickListener(TransactionRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(0);
		activity.tradeListView.setLoadRefreshing();
	}
}
