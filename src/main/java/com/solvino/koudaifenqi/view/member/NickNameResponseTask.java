/*
 * Parses the nickname upload reply on the activity handler and branches on its success field. On 0
 * it stores cachedNickName under nickname and shows a confirm dialog that finishes the activity.
 * Values -1 to -3 show specific toasts, and other values show the reply's message. A body that is
 * not JSON gives a generic network-error toast.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class NickNameResponseTask implements Runnable {
	final NickNameUploadCallback uploadCallback;
	private final String responseBody;
	NickNameResponseTask(final NickNameUploadCallback uploadCallback, String message) {
		this.uploadCallback = uploadCallback;
		this.responseBody = message;
	}

	@Override
	public void run() {
		JSONObject httpResponse;
		try {
			httpResponse = new JSONObject(responseBody);
			// optInt returns 0 when success is missing or not numeric, so such a reply is treated
			// as a success.
			if (httpResponse.optInt("success") == 0) {
				// 修改昵称成功，保存昵称
				KDLCApplication.instance.putString("nickname", this.uploadCallback.activity.cachedNickName);
				DialogUtil.showConfirmDialog(
								this.uploadCallback.activity,
								new NickNameSuccessListener(this),
								"修改昵称成功！");
			}else if (httpResponse.optInt("success") == -1) {
				//昵称包含敏感词汇
				DialogUtil.showToast("昵称包含敏感词汇");
			}else if (httpResponse.optInt("success") == -2) {
				//长度过长
				DialogUtil.showToast("昵称长度过长，请重新输入");
			}else if (httpResponse.optInt("success") == -3) {
				//昵称重复
				DialogUtil.showToast("昵称设置重复");
			} else {
				DialogUtil.showToast(httpResponse.getString("message"));
			}
		} catch (JSONException e) {
			// 上传成功，但是返回值为非JSON串
			DialogUtil.showToast("网络出错，请稍后重试");
			e.printStackTrace();
		}
	}
}
