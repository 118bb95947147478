/*
 * Handles the server reply to the cancel request on CheckProgressActivity. It closes the loading
 * dialog and clears the pending timeout. Code 0 then shows a toast and finishes the activity, and
 * any other code shows the server message.
 */
package com.solvino.koudaifenqi.view.register;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消变更手机号码请求回调监听器
 */
class CancelResponseListener implements Response.Listener<JSONObject> {
	
	final CheckProgressActivity activity;

	CancelResponseListener(CheckProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleCancelResponse(response);
	}

	 /**
     * 处理返回请求
     */
	public void handleCancelResponse(JSONObject response) {
		if (activity.dialog != null) {
            activity.dialog.dismiss();
            activity.dialog.cancel();
        }
		// Without this, the delayed MSG_TIMEOUT queued when the request was sent would still
		// arrive after the reply.
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		// A reply without an integer code throws JSONException, which is only logged, so the
		// screen stays open with no message.
		try {
			if (response.getInt("code") == 0) {
				DialogUtil.showToast("取消成功");
				activity.finish();
			} else {
				DialogUtil.showMessageDialog(activity,response.optString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
