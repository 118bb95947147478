/*
 * Opens voucher selection for the typed amount, or shows a toast asking for an amount when the
 * field is empty.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class VoucherSelectListener implements View.OnClickListener
{
	final NewInvestAccountActivity activity;

	VoucherSelectListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}
	
	public void onClick(View view)
	{
		if (CommonUtils.isEmpty(this.activity.amountInput.getText().toString()))
		{
			DialogUtil.showToast("请输入金额后选择口袋券");
		}
		else
		{
			// The hide callback and the timeout message are removed first, so neither fires while
			// the voucher screen is open.
			activity.handler.removeCallbacks(activity.hideRunnable);
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
			Intent intent = new Intent(this.activity, VouchersSelectActivity.class);
			intent.putExtra("com.solvino.koudaifenqi.view.invest.project_id", "" + this.activity.product.getProductId());
			intent.putExtra("com.solvino.koudaifenqi.view.invest.money", this.activity.amountInput.getText().toString());
			activity.keyboardUtil.hideKeyboard(false);
			// The project id and amount go as extras keyed with the package prefix; request code
			// 100 comes back with the result to this activity.
			activity.startActivityForResult(intent, 100);
		}
	}
}
