/*
 * Handles a tap on CheckProgressActivity's cancel-change control by opening a confirm dialog whose
 * confirm button runs CancelConfirmClickListener.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 取消更换点击事件监听，弹出确认对话框
 */
class CancelChangeClickListener implements View.OnClickListener {

	final CheckProgressActivity activity;

	CancelChangeClickListener(CheckProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog is stored on the activity so the confirm listener can dismiss it before
		// showing its loading dialog.
		activity.dialog = DialogUtil.showConfirmDialog(activity,
				true, new CancelConfirmClickListener(this), "您确定取消更换吗");
	}

}
