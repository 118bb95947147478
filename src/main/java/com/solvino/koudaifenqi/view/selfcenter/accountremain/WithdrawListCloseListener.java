/*
 * Finishes WithdrawListActivity when its close button is tapped, returning to the screen beneath.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

/**
 * 
 * 关闭按钮监听
 *
 */
class WithdrawListCloseListener implements View.OnClickListener {
	final WithdrawListActivity activity;

	WithdrawListCloseListener(WithdrawListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();

	}
}
