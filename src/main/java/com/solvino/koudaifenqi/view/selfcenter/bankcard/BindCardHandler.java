/*
 * Parses a payment SDK reply delivered as a String in msg.obj and turns its ret_code into an
 * activity action. Success codes call onBindSuccess, and most of them record card_bind_status "2"
 * in application storage. Other codes show a message dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

class BindCardHandler extends Handler {
final AddBankCardActivity activity;

BindCardHandler(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void handleMessage(Message msg) {
	String strRet = (String) msg.obj;
	switch (msg.what) {
		case 1: {
			String retCode;
			JSONObject objContent = BaseHelper.string2JSON(strRet);
			retCode = objContent.optString("ret_code");
			String retMsg = objContent.optString("ret_msg");
			// "0000" also needs the signature check to return 2; any other checkSign value is
			// shown as a network error.
			if ("0000".equals(retCode)) {
				ResultChecker resultChecker = new ResultChecker(strRet);
				int retVal = resultChecker.checkSign();
				if (retVal == 2) {
					activity.onBindSuccess();
					KDLCApplication.instance.putString("card_bind_status", "2");
				} else {
					DialogUtil.showMessageDialog((Activity) activity, "网络出错，请稍后再试");
				}
			} else if ("0005".equals(retCode)) {
				activity.onBindSuccess();
				KDLCApplication.instance.putString("card_bind_status", "2");
			} else if ("1006".equals(retCode)) {
			} else if ("2008".equals(retCode)) {
				// "2008" completes the bind but, unlike "0000" and "0005", does not write
				// card_bind_status.
				activity.onBindSuccess();
			} else if ("1004".equals(retCode)) {
				DialogUtil.showMessageDialog((Activity) activity, "对不起，您的银行卡号输入不正确");
			} else {
				DialogUtil.showMessageDialog((Activity) activity, "绑卡失败：" + objContent.optString("ret_msg"));
			}
		}
		break;
	}
	// Message types other than 1 fall through to the base Handler.
	super.handleMessage(msg);
}
}
