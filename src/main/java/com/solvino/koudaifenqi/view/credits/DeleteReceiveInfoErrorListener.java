/*
 * Volley error listener for the delete request; through its task and the task's menu listener it
 * reaches ReceiveInfoListActivity, hides a showing loading dialog, cancels the timeout and shows a
 * failure toast.
 */
package com.solvino.koudaifenqi.view.credits;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 删除收货地址失败的错误监听器
 */
class DeleteReceiveInfoErrorListener implements Response.ErrorListener {
	final DeleteReceiveInfoTask owner;

	DeleteReceiveInfoErrorListener(DeleteReceiveInfoTask deleteReceiveInfoTask) {
		owner = deleteReceiveInfoTask;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (owner.owner.activity.dialog.isShowing()) {
			owner.owner.activity.dialog.dismiss();
		}
		owner.owner.activity.handler.removeMessages(owner.owner.activity.MSG_TIMEOUT);
		DialogUtil.showToast("删除失败，请稍后重试！");
	}

}
