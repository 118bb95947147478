/*
 * Cancel button of the leave-editing confirm dialog: dismisses the dialog first, then finishes
 * ReceiveInfoAddActivity without saving.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

/**
 * 离开编辑页面的确认框的取消按钮监听器
 */
class AddressCancelClickListener implements View.OnClickListener {
	final ReceiveInfoAddActivity activity;

	AddressCancelClickListener(ReceiveInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
		activity.finish();
	}

}
