/*
 * Retry button of the address list; it reloads the receivers from the server by calling
 * loadReceivers on the activity.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 从服务器重新加载收货信息列表的监听器
 */
class ReceiveInfoListRetryClickListener implements View.OnClickListener {
	final ReceiveInfoListActivity activity;

	ReceiveInfoListRetryClickListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadReceivers();
	}

}
