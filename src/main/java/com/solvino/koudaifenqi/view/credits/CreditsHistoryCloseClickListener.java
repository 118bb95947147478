/*
 * Close button of the credits history screen; finishing CreditsHistoryActivity is its only action,
 * with no confirmation.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 兑换历史页面关闭按钮事件
 */
class CreditsHistoryCloseClickListener implements View.OnClickListener {
	
	
	final CreditsHistoryActivity activity;
	
	CreditsHistoryCloseClickListener(CreditsHistoryActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
