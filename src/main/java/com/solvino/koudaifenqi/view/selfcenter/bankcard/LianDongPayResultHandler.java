/*
 * Interprets the result string that the payment library sends back as message what 1. It parses
 * the string to JSON and branches on ret_code. A success code counts only after ResultChecker's
 * signature check returns 2. Some codes open charge waiting, one is ignored, and the rest show an
 * error dialog.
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

class LianDongPayResultHandler extends Handler {

    final LianDongActivity activity;

    LianDongPayResultHandler(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String strRet = (String) msg.obj;
        switch (msg.what) {
            case 1: {
                JSONObject objContent = BaseHelper.string2JSON(strRet);
                String retCode = objContent.optString("ret_code"); // 响应码
                String retMsg = objContent.optString("ret_msg"); // 响应信息
                // 0000 and 0005 both open charge waiting and set card_bind_status to 2, but only
                // 0000 requires checkSign to return 2. Any other check result shows the network
                // error dialog.
                if ("0000".equals(retCode)) {
                    // 验签
                    ResultChecker checker = new ResultChecker(strRet);
                    int checkResult = checker.checkSign();
                    if (checkResult == 2) {
                        activity.openChargeWaiting();
                        // 设置已绑定的状态为2：连连绑定
                        KDLCApplication.instance.putString("card_bind_status", "2");
                    } else {
                        // 失败提示
                        DialogUtil.showMessageDialog((Activity) activity, "网络出错，请稍后再试");
                    }
                } else if ("0005".equals(retCode)) {
                    activity.openChargeWaiting();
                    // 设置已绑定的状态为2：连连绑定
                    KDLCApplication.instance.putString("card_bind_status", "2");
                } else if ("1006".equals(retCode)) {
                    // 不做处理
                } else if ("2008".equals(retCode)) {
                    // 2008 opens charge waiting but leaves card_bind_status unchanged.
                    activity.openChargeWaiting();
                } else if ("1004".equals(retCode)) {
                    DialogUtil.showMessageDialog((Activity) activity, "对不起，您的银行卡号输入不正确");
                } else {
                    DialogUtil.showMessageDialog((Activity) activity, "绑卡失败：" + objContent.optString("ret_msg"));
                }
                break;
            }
        }
        // The base handler runs for every message after the switch, including what values other
        // than 1.
        super.handleMessage(msg);
    }
}
