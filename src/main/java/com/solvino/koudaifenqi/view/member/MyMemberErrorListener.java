/*
 * Handles failed Volley requests on MyMemberActivty. It cancels the loading dialog and its timeout
 * message. A NoConnectionError shows a not-connected toast; any other error shows a general
 * network-error toast.
 */
package com.solvino.koudaifenqi.view.member;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 会员中心页面错误监听器
 *
 */
class MyMemberErrorListener implements Response.ErrorListener {
	final MyMemberActivty activity;

	MyMemberErrorListener(final MyMemberActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.activity.dialog.cancel();
		this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
		if (NoConnectionError.class.isInstance(error)) {
			DialogUtil.showToast("网络未连接，请检查网络设置后再试");
		} else {
			DialogUtil.showToast("网络出错，请稍后再试");
		}
	}
}
