/*
 * Runs when the user confirms the cancel. It builds the request parameters, replaces the confirm
 * dialog with a loading dialog and queues a 20-second timeout message on the activity's handler.
 * It then posts to the activity's cancelUrl, and the reply goes to changeProgressListener.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class CancelConfirmClickListener implements View.OnClickListener {

	final CancelChangeClickListener cancelChangeClickListener;

	CancelConfirmClickListener(
			CancelChangeClickListener cancelChangeClickListener) {
		this.cancelChangeClickListener = cancelChangeClickListener;
	}

	@Override
	public void onClick(View v) {
		HttpParams params = new HttpParams();
		// Type 1 when the screen shows the bank-phone change (from "bank"), 0 otherwise.
		if ("bank".equals(cancelChangeClickListener.activity.from)) {
			params.add("type", "1");
		} else {
			params.add("type", "0");
		}
		// The confirm dialog must be dismissed here because the next line overwrites the field
		// with the loading dialog, and the old reference would be lost.
		if (cancelChangeClickListener.activity.dialog != null) {
			cancelChangeClickListener.activity.dialog.dismiss();
		}
		cancelChangeClickListener.activity.dialog = DialogUtil.showLoadingDialog(
				cancelChangeClickListener.activity, "正在取消");
		// The 20000 ms delay means the handler receives MSG_TIMEOUT unless the reply path removes
		// that message first.
		cancelChangeClickListener.activity.handler.sendEmptyMessageDelayed(
				cancelChangeClickListener.activity.MSG_TIMEOUT, 20000);
		cancelChangeClickListener.activity.sendPostRequest(
				cancelChangeClickListener.activity.cancelUrl, params,
				cancelChangeClickListener.activity.changeProgressListener);
	}
}
