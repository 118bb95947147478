/*
 * Shows a loading dialog, arms a 20 s timeout message and requests the best voucher for the
 * current product and typed amount.
 */
package com.solvino.koudaifenqi.view.invest;

import com.solvino.koudaifenqi.util.DialogUtil;

class LoadingRunnable implements Runnable {
	final NewInvestAccountActivity owner;

	LoadingRunnable(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void run() {
		owner.dialog = DialogUtil.showLoadingDialog(owner, "正在加载");
		owner.handler.sendEmptyMessageDelayed(owner.MSG_TIMEOUT, 20000L);
		// Parameters are appended with &, so bestVoucherUrl must already carry a query string.
		owner.sendGetRequest((new StringBuilder(String.valueOf(owner.bestVoucherUrl)))
				.append("&project_id=").append(owner.product.getProductId())
				.append("&money=").append(owner.amountInput.getText().toString())
				.toString(), owner.voucherListListener);
	}
}
