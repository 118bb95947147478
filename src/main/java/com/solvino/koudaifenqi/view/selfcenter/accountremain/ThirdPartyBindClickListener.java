/*
 * Hides the keyboard and opens LianDongActivity, passing extraInfo as third_platform and bindId as
 * id.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.LianDongActivity;

/**
 * 
 * 第三方绑卡点击监听
 *
 */
class ThirdPartyBindClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	ThirdPartyBindClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.keyboardUtil.hideKeyboard(false);

		Intent intent = new Intent(activity,
				LianDongActivity.class);
		intent.putExtra("third_platform", activity.extraInfo);
		// This is the same bindId that BankBranchClickListener sends as bind_id.
		intent.putExtra("id", activity.bindId);
		CommonUtils.startActivity(activity, intent);
	}
}
