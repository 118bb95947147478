/*
 * Select-voucher button of the voucher prompt: closes the dialog, hides the keyboard and opens
 * VouchersSelectActivity for a result with the product id, the typed amount and a fromInvest flag.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

class VoucherSelectClickListener implements android.view.View.OnClickListener {
	final VoucherPromptListener parent;

	VoucherSelectClickListener(VoucherPromptListener promptListener) {
		parent = promptListener;
	}

	@Override
	public void onClick(View view) {
		parent.owner.dialog.dismiss();
		Intent intent = new Intent(parent.owner, VouchersSelectActivity.class);
		intent.putExtra("com.solvino.koudaifenqi.view.invest.project_id",
				(new StringBuilder()).append(parent.owner.product.getProductId()).toString());
		
		intent.putExtra("com.solvino.koudaifenqi.view.invest.money", 
				parent.owner.amountInput.getText().toString());
		intent.putExtra("fromInvest", true);
		parent.owner.keyboardUtil.hideKeyboard(false);
		// Request code 100 comes back with the result.
		parent.owner.startActivityForResult(intent, 100);
	}
}
