/*
 * Starts an exchange: posts CreditsExchangeRequestTask after 200 ms, shows a loading dialog, and
 * schedules MSG_TIMEOUT after 20 s, which CreditsExchangeResponseListener removes when a reply
 * arrives.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 开始兑换 监听器
 */
class CreditsExchangeClickListener implements View.OnClickListener {
	
	final CreditsExchangeActivity activity;
	
	CreditsExchangeClickListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// 开始兑换
		activity.handler.postDelayed(new CreditsExchangeRequestTask(this),
			200);

		activity.dialog = DialogUtil.showLoadingDialog(
			activity, "正在兑换...");
		// 指定时间后链接超时
		activity.handler
			.sendEmptyMessageDelayed(activity.MSG_TIMEOUT,
				20 * 1000);
	}

}
