/*
 * Click listener that ends the address list screen through its finishWithResult method; nothing is
 * reloaded here.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 结束页面并返回结果的点击监听器
 */
class ReceiveInfoReloadClickListener implements View.OnClickListener {
	final ReceiveInfoListActivity activity;

	ReceiveInfoReloadClickListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithResult();
	}

}
