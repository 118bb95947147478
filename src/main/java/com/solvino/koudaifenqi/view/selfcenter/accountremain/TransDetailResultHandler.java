/*
 * Handler for a charge result string delivered in msg.obj when what is 1 and parsed with
 * BaseHelper.string2JSON. For ret_code 0000 it first records a StatService custom event carrying
 * the product name, then calls startChargeWaiting only when ResultChecker.checkSign returns 2, and
 * otherwise shows an error dialog. Codes 0005 and 2008 start charge waiting directly, while any
 * other code, including 1006, passes with no message.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONObject;

class TransDetailResultHandler extends Handler {

    final TransDetailActivity activity;

    TransDetailResultHandler(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast runs before the switch, so every message sent here must carry a String or null
        // in obj, whatever its what value.
        String strRet = (String) msg.obj;
        switch (msg.what) {
            case 1: {
                JSONObject objContent = BaseHelper.string2JSON(strRet);
                String retCode = objContent.optString("ret_code");
                String retMsg = objContent.optString("ret_msg");

                if ("0000".equals(retCode)) {
                    // 统计充值结果
                    Properties p = new Properties();
                    // The event value is Y_ followed by the product name, so a product named A
                    // gives Y_A; productInfo must be non-null here or the call throws.
                    p.setProperty("Invest_recharge_result", "Y_"
                            + activity.productInfo.getName());
                    StatService.trackCustomKVEvent(activity, "Risk Invest_recharge_result", p);

                    // 验签并解析结果
                    ResultChecker resultChecker = new ResultChecker(strRet);
                    int retVal = resultChecker.checkSign();

                    // 验签成功
                    if (retVal == 2) {
                        activity.startChargeWaiting();
                    } else {
                        // 验签失败
                        DialogUtil.showMessageDialog(activity, "网络出错，请稍后再试");
                    }

                } else if ("0005".equals(retCode)) {
                    activity.startChargeWaiting();
                } else if (!"1006".equals(retCode) && "2008".equals(retCode)) {
                    activity.startChargeWaiting();
                }
            }
            break;

        }
        // Only what == 1 is acted on; every message, handled or not, still reaches
        // super.handleMessage.
        super.handleMessage(msg);
    }
}
