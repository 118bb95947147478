/*
 * On back, broadcasts "main_show_list" when the page was opened from home and "invest_disable"
 * otherwise, then finishes; a null callSource takes the second branch.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

/**
 * 投资页面返回按钮触点监听
 * 
 */
class NewInvestBackListener implements View.OnClickListener {

	final NewInvestAccountActivity activity;

	NewInvestBackListener(NewInvestAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		if ("home".equals(activity.callSource)) {
			intent = new Intent("main_show_list");
		} else {
			intent = new Intent("invest_disable");
		}
		activity.sendBroadcast(intent);
		activity.finish();
	}
}
