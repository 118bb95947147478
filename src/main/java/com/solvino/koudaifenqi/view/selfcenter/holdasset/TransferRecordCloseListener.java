/*
 * Click handler that closes the transfer record screen by finishing it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferRecordCloseListener implements View.OnClickListener
{
	final TransferRecordActivity activity;
	TransferRecordCloseListener(TransferRecordActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v)
	{
		// 返回上一级页面的按钮
		activity.finish();
	}

}
