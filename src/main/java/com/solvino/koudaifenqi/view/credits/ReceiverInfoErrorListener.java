/*
 * Fallback for a failed default receiver request started by LoadReceiverInfoTask; it replaces the
 * list activity's receiverInfo, leaving nid and address empty.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 请求默认收货信息的错误监听器
 */
class ReceiverInfoErrorListener implements Response.ErrorListener {
	final LoadReceiverInfoTask owner;

	ReceiverInfoErrorListener(LoadReceiverInfoTask loadReceiverInfoTask) {
		owner = loadReceiverInfoTask;
	}

	// 当获取默认收货信息失败时，提取账号中的姓名和手机号码作为收货信息
	@Override
	public void onErrorResponse(VolleyError error) {
		owner.activity.receiverInfo = new ReceiverInfo("", KDLCApplication.instance
			.getString("realname"), KDLCApplication.instance.getString("username"), "");
	}

}
