/*
 * Closes the pending repayment screen by finishing the activity when its close button is tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

// 待还标界面，关闭按钮的单击事件处理类
class ReimbursementCloseClickListener implements View.OnClickListener {

	final ReimbursementListActivity activity;

	ReimbursementCloseClickListener(ReimbursementListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 关闭当前界面
		activity.finish();
	}
}
