/*
 * Hides the keyboard and opens the recharge and withdrawal service agreement in WebViewActivity,
 * loading regularRechargeUrl under a fixed title.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * 
 * 充值提现服务协议点击监听
 *
 */
class ProtocolClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	ProtocolClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.keyboardUtil.hideKeyboard(false);

		Intent intent = new Intent(activity,
				WebViewActivity.class);
		intent.putExtra("url", activity.regularRechargeUrl);
		intent.putExtra("title", "充值提现服务协议");
		// This goes through CommonUtils.startActivity, whereas WithdrawQaClickListener calls
		// startActivity directly.
		CommonUtils.startActivity(activity, intent);
	}
}
