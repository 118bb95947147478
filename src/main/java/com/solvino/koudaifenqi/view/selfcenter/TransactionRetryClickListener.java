/*
 * Retry always selects the first tab and sets its list refreshing, which starts that tab's load
 * again.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

//错误处理界面，重试按钮的单击事件处理类
class TransactionRetryClickListener implements View.OnClickListener {

	final TransactionRecordActivity activity;

	TransactionRetryClickListener(TransactionRecordActivity activity) {
		this.activity = activity;
	}

	// 当请求异常时，点击重试按钮
	@Override
	public void onClick(View v) {
		activity.selectTab(0);
		activity.tradeListView.setLoadRefreshing();
	}
}
