/*
 * Handler that takes a result string from msg.obj when what is 1, parses it with
 * BaseHelper.string2JSON and branches on ret_code. For 0000 it runs ResultChecker.checkSign and,
 * only when that returns 2, opens the activity's waiting page and stores card_bind_status as 2 in
 * KDLCApplication. Code 0005 does the same without a sign check, and 2008 opens the waiting page
 * without storing anything. Code 1004 and any unlisted code show message dialogs, while 1006 does
 * nothing.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

class ImproveLimitHandler extends Handler {

    final ImproveLimitActivity activity;

    ImproveLimitHandler(ImproveLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast runs before the switch, so every message sent here must carry a String or null
        // in obj, whatever its what value.
        String strRet = (String) msg.obj;
        // Only what == 1 is acted on; any other message goes straight to super.handleMessage.
        switch (msg.what) {
            case 1: {
                JSONObject objContent = BaseHelper.string2JSON(strRet);
                String retCode = objContent.optString("ret_code");
                String retMsg = objContent.optString("ret_msg");

                if ("0000".equals(retCode)) {
                    // 验签并解析结果
                    ResultChecker resultChecker = new ResultChecker(strRet);
                    int retVal = resultChecker.checkSign();
                    // 验签成功
                    if (retVal == 2) {
                        activity.openWaitingPage();
                        KDLCApplication.instance.putString("card_bind_status", "2");
                    } else {
                        // 验签失败
                        DialogUtil.showMessageDialog(activity, "网络出错，请稍后再试");
                    }

                } else if ("0005".equals(retCode)) {
                    activity.openWaitingPage();
                    KDLCApplication.instance.putString("card_bind_status", "2");
                } else if ("1006".equals(retCode)) {
                    // 不做处理
                } else if ("2008".equals(retCode)) {
                    activity.openWaitingPage();
                } else if ("1004".equals(retCode)) {
                    // 银行卡号信息不正确
                    DialogUtil.showMessageDialog(activity, "对不起，您的银行卡号输入不正确");
                } else {
                    // Unlisted codes show the failure prefix followed by the server's ret_msg,
                    // which is empty if the key is absent.
                    DialogUtil.showMessageDialog(activity, "提升失败：" + objContent.optString("ret_msg"));
                }
            }
            break;

        }
        super.handleMessage(msg);
    }
}
