/*
 * Logs a custom StatService key-value event for each tap, hides the keyboard, then opens
 * UserBankCardInfoActivity for a result.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.bankcard.UserBankCardInfoActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * 
 * 选择银行卡点击监听
 *
 */
class BankCardChooseClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	BankCardChooseClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 提现页面，选择银行卡点击次数
		Properties prop = new Properties();
		prop.setProperty("usable_money_withdraw_choose", "click");
		StatService.trackCustomKVEvent(activity,
				"usable_money_withdraw_choose", prop);

		activity.keyboardUtil.hideKeyboard(false);

		Intent intent = new Intent(activity, UserBankCardInfoActivity.class);
		intent.putExtra("BankCardExtrasSource", 2);
		// Request code 2 differs from the 1 used by BankBranchClickListener, so the two returned
		// results can be told apart.
		activity.startActivityForResult(intent, 2);
	}
}
