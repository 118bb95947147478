/*
 * Opens AccountBankListActivity for the chosen region with request code 1, passing cityId as
 * bankcode and bindId as bind_id. If no region has been picked yet, it only shows a toast asking
 * for one first.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 
 * 支行选择点击监听
 *
 */
class BankBranchClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	BankBranchClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// RegionSelectCallback is what sets cityId, so the region must be picked before this step
		// can open the list.
		if (CommonUtils.isEmpty(activity.cityId)) {
			DialogUtil.showToast("请先选择开户行所在地");
		} else {
			activity.keyboardUtil.hideKeyboard(false);
			Intent intent = new Intent(activity,
					AccountBankListActivity.class);
			intent.putExtra("bankcode", activity.cityId);
			intent.putExtra("bind_id", activity.bindId);
			activity.startActivityForResult(intent, 1);
		}

	}
}
