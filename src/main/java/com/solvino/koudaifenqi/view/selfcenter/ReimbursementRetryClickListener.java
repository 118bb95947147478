/*
 * On retry after a failed load, shows the content again and sets the list refreshing, which starts
 * the load anew.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

// 错误处理界面，重试按钮的单击事件处理类
class ReimbursementRetryClickListener implements View.OnClickListener {

	final ReimbursementListActivity activity;

	ReimbursementRetryClickListener(ReimbursementListActivity activity) {
		this.activity = activity;
	}

	// 发送请求，重新加载数据
	@Override
	public void onClick(View v) {
		activity.showContent();
		activity.listView.setLoadRefreshing();
	}
}
