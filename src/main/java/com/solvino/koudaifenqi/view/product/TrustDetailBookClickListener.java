/*
 * Handles the book button on the trust detail screen. It checks login first, then real-name
 * status, and shows one confirm dialog whose confirm action matches the first unmet step; once
 * both pass, it asks to confirm booking productName. The dialog is stored in activity.dialog so
 * that the follow-up listeners can close it.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 预约监听
 */
class TrustDetailBookClickListener implements View.OnClickListener {

	final TrustDetailActivity activity;

	TrustDetailBookClickListener(TrustDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(android.view.View v) {
		if (!KDLCApplication.instance.isLoggedIn()) {// 未登录
			activity.dialog = DialogUtil.showConfirmDialog(activity, true, new TrustDetailLoginClickListener(this),
					"您还未登录，现在去登录？");
		} else if (!KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {// 未实名认证
			activity.dialog = DialogUtil.showConfirmDialog(activity, true, activity.verifyClickListener,
					"您还未通过实名认证，现在去认证？");
		} else {
			// 提示弹窗
			activity.dialog = DialogUtil.showConfirmDialog(activity, true, new ProductDialogDismissListener(this),
					"您确认预约 " + activity.productName + " 吗？");
		}
	}
}
