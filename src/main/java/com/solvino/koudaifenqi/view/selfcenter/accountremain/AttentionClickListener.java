/*
 * Opens the note linked from the withdraw page. When pageIndex is 0 it starts
 * BigAccountChargeActivity; any other value opens WebViewActivity with addressText as the title
 * and remarkText as the URL, and AttentionResponseListener fills all three fields from the
 * attention object.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * 
 * 提现注意事项点击监听
 *
 */
class AttentionClickListener implements View.OnClickListener {
	private Intent intent;
	final WithdrawActivity activity;

	AttentionClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.keyboardUtil.hideKeyboard(false);
		if (activity.pageIndex == 0) {
			intent = new Intent(activity,
					BigAccountChargeActivity.class);
			CommonUtils.startActivity(activity, intent);
		} else {
			intent = new Intent(activity,
					WebViewActivity.class);
			intent.putExtra("title", activity.addressText);
			intent.putExtra("url", activity.remarkText);
			CommonUtils.startActivity(activity, intent);
		}
	}
}
