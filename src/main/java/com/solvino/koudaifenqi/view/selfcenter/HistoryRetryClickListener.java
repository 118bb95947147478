/*
 * On retry after a failed load, shows the content again and sets the history list refreshing,
 * which starts the load anew.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

// 错误处理界面，重试按钮的单击事件处理类
class HistoryRetryClickListener implements View.OnClickListener {

	final ReimbursementHistoryListActivity activity;

	HistoryRetryClickListener(ReimbursementHistoryListActivity activity) {
		this.activity = activity;
	}

	// 当请求异常时，点击重试按钮
	@Override
	public void onClick(View v) {
		activity.showContent();
		activity.listView.setLoadRefreshing();
	}
}
