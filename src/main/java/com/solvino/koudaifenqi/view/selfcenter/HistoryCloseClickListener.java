/*
 * Closes the platform history repayment screen by finishing the activity when its close button is
 * tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

// 历史平台还款界面，关闭按钮的单击事件处理类
class HistoryCloseClickListener implements View.OnClickListener {

	final ReimbursementHistoryListActivity activity;

	HistoryCloseClickListener(ReimbursementHistoryListActivity activity) {
		this.activity = activity;
	}

	// 关闭当前界面
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
