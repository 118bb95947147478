/*
 * Handles the best-voucher reply requested by LoadingRunnable. It closes the loading dialog and
 * timeout, refreshes the invest button for the typed amount and, on code 0, shows and applies the
 * returned voucher.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.Voucher;

import org.json.JSONObject;

class VoucherQueryListener implements Response.Listener {
	final NewInvestAccountActivity owner;

	VoucherQueryListener(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void onResponse(Object obj) {
		JSONObject jsonobject = (JSONObject) obj;
		handleVoucherResponse(jsonobject);
	}

	public void handleVoucherResponse(JSONObject jsonobject) {
		owner.dialog.dismiss();
		owner.dialog.cancel();
		owner.handler.removeMessages(owner.MSG_TIMEOUT);

		try {
			// The button is refreshed before the code check, so it updates even when no voucher
			// comes back.
			owner.updateInvestButton(owner.amountInput.getText().toString());
			if (jsonobject.getInt("code") == 0) {
				Voucher voucher = GsonHelper.fromJson(
						jsonobject.getJSONObject("data"), Voucher.class);

				owner.voucherTextRight.setText(voucher.getDeduction_info());
				owner.applyVoucher(voucher);			
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
