/*
 * Confirm action for the real-name prompt: cancels the dialog held in activity.dialog, then opens
 * ConfirmIdentityActivity. It expects activity.dialog to be set already.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

/**
 * @Description: 打开实名认证界面
 */
class TrustDetailConfirmListener implements View.OnClickListener {

	final TrustDetailActivity activity;

	TrustDetailConfirmListener(TrustDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 取消弹窗
		activity.dialog.cancel();
		// 进入实名认证界面
		CommonUtils.startActivity(activity, ConfirmIdentityActivity.class);
	}

}
