/*
 * Opens ReimbursementHistoryListActivity from the pending repayment screen when the history button
 * is tapped; the intent carries no extras.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

// 查看平台历史还款单击事件处理类
class ReimbursementHistoryOpenClickListener implements View.OnClickListener {

	final ReimbursementListActivity activity;

	ReimbursementHistoryOpenClickListener(ReimbursementListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ReimbursementHistoryListActivity.class);
		activity.startActivity(intent);
	}
}
