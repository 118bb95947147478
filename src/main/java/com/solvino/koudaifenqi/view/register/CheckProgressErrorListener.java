/*
 * Turns any failed Volley request for CheckProgressActivity into its network-error view by calling
 * showNetworkError(true).
 */
package com.solvino.koudaifenqi.view.register;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败监听器
 */
class CheckProgressErrorListener implements Response.ErrorListener {
	
	final CheckProgressActivity activity;

	CheckProgressErrorListener(CheckProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showNetworkError(true);
	}

}
