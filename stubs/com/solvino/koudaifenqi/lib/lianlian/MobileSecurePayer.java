// Stand-in for the LianLian mobile payment SDK's payer (billing; the SDK is not served). No money
// moves: every payment answers unpaid (ret_code 1006, the user left the payment) unless a test's
// own call to setPaidForTest(true) makes it answer paid (ret_code 0000, signed for ResultChecker).
// Each order it answers paid is registered (isPaid), which the API stand-in's recharge query reads.
// The answer comes to the caller's Handler as a Message: what as given, obj = the result string.
package com.solvino.koudaifenqi.lib.lianlian;

import android.app.Activity;
import android.os.Handler;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {
    private static volatile boolean paid;
    /** no_order of each order answered paid. */
    private static final Set<String> PAID_ORDERS = ConcurrentHashMap.newKeySet();

    /** Only tests call this: whether later payments answer paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** Whether this payer answered the order (its no_order) paid. */
    public static boolean isPaid(String noOrder) {
        return PAID_ORDERS.contains(noOrder);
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
                PAID_ORDERS.add(order.optString("no_order"));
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
