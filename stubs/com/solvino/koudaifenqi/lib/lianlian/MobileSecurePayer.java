// Stand-in for the LianLian mobile payment SDK's payer (billing; the SDK is not served). No money
// moves: every payment answers unpaid (ret_code 1006, the user left the payment) unless a test's
// own call to setPaidForTest(true) makes it answer paid (ret_code 0000, signed for ResultChecker).
// The answer comes to the caller's Handler as a Message: what as given, obj = the result string.
package com.solvino.koudaifenqi.lib.lianlian;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {
    private static volatile boolean paid;

    /** Only tests call this: whether later payments answer paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * payParams: the order JSON the server handed over. Returns whether the payment was started;
     * its result follows on handler.
     */
    public boolean pay(String payParams, Handler handler, int what, Activity activity, boolean isTestServer) {
        JSONObject order = BaseHelper.string2JSON(payParams);
        JSONObject result = new JSONObject();
        try {
            for (String field : new String[] {"oid_partner", "no_order", "dt_order", "money_order"}) {
                if (order.has(field)) {
                    result.put(field, order.optString(field));
                }
            }
            if (paid) {
                result.put("ret_code", "0000");
                result.put("ret_msg", "交易成功");
                result.put("result_pay", "SUCCESS");
                result.put("sign", ResultChecker.sign(result));
            } else {
                result.put("ret_code", "1006");
                result.put("ret_msg", "用户中途取消支付");
            }
        } catch (JSONException e) {
            return false;
        }
        handler.sendMessage(handler.obtainMessage(what, result.toString()));
        return true;
    }
}
