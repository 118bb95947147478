/*
 * Handles payment result messages. Only what 1 is acted on: its obj string is parsed as JSON, and
 * ret_code picks the outcome. Codes 0000, 0005 and 2008 move on to goToChargeWaiting, except that
 * 0000 first needs the signature check to pass, otherwise an error dialog shows. Other codes do
 * nothing here.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class PayResultHandler extends Handler {
    final AccountChargingActivity activity;

        PayResultHandler(AccountChargingActivity activity2) {
            super();
            activity = activity2;
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast runs before the switch, so every message sent here must carry a String or
            // null as obj, whatever its what.
            String resultInfo = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    JSONObject json = BaseHelper.string2JSON(resultInfo);
                    String retCode = json.optString("ret_code");
                    json.optString("ret_msg");
                    // 支付成功
                    if ("0000".equals(retCode)) {
                        String result = resultInfo;

                        // The whole raw result string, not just the parsed fields, is given to the
                        // checker.
                        ResultChecker resultChecker = new ResultChecker(
                                result);
                        int retVal = resultChecker.checkSign();

                        // 2 表示签名校验通过
                        if (retVal == 2) {
                            activity.goToChargeWaiting();
                        } else {
                            DialogUtil.showMessageDialog(activity, "网络出错，请稍后再试");
                        }
                    }
                    // 支付初始化中
                    else if ("0005".equals(retCode)) {
                        activity.goToChargeWaiting();
                    }
                    else if ("1006".equals(retCode)) {
                    }
                    // 支付结果未知
                    else if ("2008".equals(retCode)) {
                        activity.goToChargeWaiting();
                    }
                    break;
                default:
                    break;
            }
            // After processing, the message is passed on to Handler's default handling.
            super.handleMessage(msg);
        }
    }
