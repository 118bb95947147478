/*
 * Receives a result string in msg.obj and acts only when what is 1. It parses the string to JSON
 * and branches on ret_code. "0000" must pass the signature check (checkSign returns 2) before it
 * jumps to the waiting page and stores bind status "2". "0005" does both without a check, "2008"
 * only jumps, "1006" does nothing, and "1004" and every other code show a dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 
 * 连连后台取得的结果处理
 *
 */
class BindCardResultHandler extends Handler {
	final WithdrawActivity activity;

	BindCardResultHandler(WithdrawActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
		// The cast runs for every message, including those with other what values, so obj must be
		// a String or null.
		String strRet = (String) msg.obj;
		switch (msg.what) {
		case 1: {

			// 获取 ret_code
			JSONObject objContent = BaseHelper.string2JSON(strRet);
			String retCode = objContent.optString("ret_code");
			String retMsg = objContent.optString("ret_msg");
			// optString returns "" for a missing ret_code, which matches no branch and ends in the
			// generic failure dialog.
			if ("0000".equals(retCode)) {
				// 验签
				ResultChecker resultChecker = new ResultChecker(strRet);
				int ret = resultChecker.checkSign();

				if (ret == 2) {
					// 验签成功
					activity.jumpToChargeWaiting();
					// 更新本地银行卡绑定状态
					KDLCApplication.instance.putString("card_bind_status", "2");
				} else {
					// 验签失败
					DialogUtil.showMessageDialog((Activity) activity, "网络出错，请稍后再试");
				}
			} else if ("0005".equals(retCode)) {
				activity.jumpToChargeWaiting();
				KDLCApplication.instance.putString("card_bind_status", "2");

			} else if ("1006".equals(retCode)) {
				// 不做处理
			}

			else if ("2008".equals(retCode)) {
				// Unlike "0005", this path leaves card_bind_status unchanged.
				activity.jumpToChargeWaiting();
			}
			// 银行卡号输入不正确
			else if ("1004".equals(retCode)) {
				DialogUtil.showMessageDialog((Activity) activity, "对不起，您的银行卡号输入不正确");
			}
			// 其他返回信息
			else {
				// For example, ret_code "9999" with ret_msg "x" shows "绑卡失败：x".
				DialogUtil.showMessageDialog((Activity) activity,
						"绑卡失败：" + objContent.optString("ret_msg"));
			}
		}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
