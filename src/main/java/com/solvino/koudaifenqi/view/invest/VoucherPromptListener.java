/*
 * Handles the voucher check before investing: code 0 asks whether to use an available voucher and
 * offers continue or select, while any other code submits the investment directly.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class VoucherPromptListener implements Response.Listener {
	final NewInvestAccountActivity owner;

	VoucherPromptListener(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void onResponse(Object obj) {
		JSONObject jsonobject = (JSONObject) obj;
		handleVoucherPrompt(jsonobject);
	}

	public void handleVoucherPrompt(JSONObject jsonobject) {
			// Any existing dialog is cancelled and its timeout message removed before branching.
			if(owner.dialog!=null){
				
				owner.handler.removeMessages(owner.MSG_TIMEOUT);
				owner.dialog.cancel();
			}

		try {
			int code ;			
			code= jsonobject.getInt("code");
			if (code == 0) { // 有可用券，提示是否使用
				owner.dialog = DialogUtil
						.showConfirmDialog(owner, true,
								new ContinueInvestListener(this), new VoucherSelectClickListener(this),
								"您有可用口袋券，是否使用？", "继续投资", "去选券", false);
			} else {
				owner.submitInvest();
			}
		} catch (Exception jsonexception) {
			DialogUtil.showToast("网络出错");	
			jsonexception.printStackTrace();
		}
	}
}
