package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * Bank card entry: a user without a verified name is asked to verify it first
 * (ConfirmIdentityClickListener), a verified one is asked to add a card (AddBankCardClickListener).
 * Both buttons cancel activity.dialog before opening their screen.
 */
class BankCardDialogListener implements View.OnClickListener {
	final BaseActivity activity;

	BankCardDialogListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {
			activity.dialog = DialogUtil.showConfirmDialog(activity, true, null, new ConfirmIdentityClickListener(this),
					"请先完成实名认证", "取消", "去认证", false);
		} else {
			activity.dialog = DialogUtil.showConfirmDialog(activity, true, null, new AddBankCardClickListener(this),
					"请先绑定银行卡", "取消", "去绑卡", false);
		}
	}
}
