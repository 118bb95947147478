/*
 * Closes the transaction record screen by finishing the activity when its close button is tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

//交易记录界面，关闭按钮的单击事件处理类
class TransactionCloseClickListener implements View.OnClickListener {

	final TransactionRecordActivity activity;

	TransactionCloseClickListener(TransactionRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
