/*
 * Volley error listener for the exchange request whose only action is a retry-later toast; it does
 * not touch the loading dialog or the MSG_TIMEOUT message.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 请求失败提示框
 */
class CreditsExchangeErrorListener implements Response.ErrorListener {
	
	final CreditsExchangeActivity activity;
	
	CreditsExchangeErrorListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		DialogUtil.showToast("请求失败，请稍后重试！");
	}

}
