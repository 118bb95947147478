/*
 * Hides the keyboard and opens the withdrawal question page in WebViewActivity. Its address is
 * regularPageUrl followed by "?type=withdraw_qa".
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * 
 * 常见问题点击监听
 *
 */
class WithdrawQaClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	WithdrawQaClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.keyboardUtil.hideKeyboard(false);
		Intent intent = new Intent(activity,
				WebViewActivity.class);
		intent.putExtra("url", activity.regularPageUrl + "?type=" + "withdraw_qa");
		intent.putExtra("title", "提现问题说明");
		activity.startActivity(intent);

	}
}
