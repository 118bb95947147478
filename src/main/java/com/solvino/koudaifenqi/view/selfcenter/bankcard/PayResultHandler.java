/*
 * Receives the payment SDK's result and turns it into dialogs, screen changes and app-storage
 * updates. Only messages with what 1 are handled, and msg.obj is the result string whose
 * "ret_code" picks the branch. A "0000" code counts only if ResultChecker.checkSign returns 2;
 * that result, or "0005", opens the waiting screen and sets card_bind_status to "2".
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

class PayResultHandler extends Handler {

    final UserBankCardInfoActivity activity;

    PayResultHandler(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Cast before the switch, so msg.obj must be a String or null for every message, including
        // ones the switch ignores.
        String strRet = (String) msg.obj;
        switch (msg.what) {
        case 1: {
            JSONObject objContent = BaseHelper.string2JSON(strRet);
            String retCode = objContent.optString("ret_code");
            String retMsg = objContent.optString("ret_msg");
            if ("0000".equals(retCode)) {
                ResultChecker resultChecker = new ResultChecker(strRet);
                int ret = resultChecker.checkSign();
                // Only 2 is accepted from checkSign; any other return shows a network-error
                // message instead.
                if (ret == 2) {
                    activity.openChargeWaiting();
                    KDLCApplication.instance.putString("card_bind_status", "2");
                } else {
                    DialogUtil.showMessageDialog(activity, "网络出错，请稍后再试");
                }
            } else {
                if ("0005".equals(retCode)) {
                    activity.openChargeWaiting();
                    KDLCApplication.instance.putString("card_bind_status", "2");
                } else if ("1006".equals(retCode)) {
                    // No message for code 1006
                } else if ("2008".equals(retCode)) {
                    // "2008" opens the waiting screen but, unlike "0000" and "0005", leaves
                    // card_bind_status unchanged.
                    activity.openChargeWaiting();
                } else if("1004".equals(retCode)){
                    DialogUtil.showMessageDialog(activity, "对不起，您的银行卡号输入不正确");
                }else{
                    // Fallback for other codes: for example, ret_code "9999" with ret_msg "x"
                    // shows "绑卡失败：x".
                    DialogUtil.showMessageDialog(activity, "绑卡失败：" + objContent.optString("ret_msg"));
                }
            }

            break;
        }
        default:
            break;
        }

        // Passed on to Handler so its default handling still runs after this one.
        super.handleMessage(msg);
    }

}
