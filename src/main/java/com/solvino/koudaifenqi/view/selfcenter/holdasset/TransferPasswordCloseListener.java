/*
 * Click handler that closes the transfer password screen by finishing it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferPasswordCloseListener implements View.OnClickListener
{
	final TransferPasswordActivity activity;
TransferPasswordCloseListener(TransferPasswordActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v)
	{
		// 返回上一级页面的按钮
		activity.finish();
	}
}
