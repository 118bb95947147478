/*
 * Volley listener for the recharge request on TransDetailActivity, branching on the reply's
 * "code". Code 0 keeps payParams and starts the charge-waiting screen, 2002 hands payParams to
 * MobileSecurePayer, and 2001 opens an SMS-code dialog whose PayCodeCallback submits again through
 * requestCharge. Any other code shows the server message. The SMS dialog is kept in payDialog, so
 * a later code-0 reply or the callback's cancel can close it; JSON errors end in a toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.AlertDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeResponseListener implements Response.Listener<JSONObject> {
    final TransDetailActivity activity;
    AlertDialog payDialog;
    RechargeResponseListener(TransDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        handleResponse(jsonObject);
    }
    public void handleResponse(JSONObject jsonObject){
        // activity.dialog must be non-null here, because isShowing is called outside the try; the
        // timeout message is removed only while the dialog is still showing.
        if(activity.dialog.isShowing()) {
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
        }
        try {
            if(jsonObject.getInt("code") == 0) {
                LogUtil.log("code 0 准备进入充值等待界面" + jsonObject.optJSONObject("payParams"));
                activity.chargeOrderJson = jsonObject.getString("payParams");
                // Closes the SMS-code dialog left open by an earlier 2001 reply; payDialog is
                // still null if no such reply came first.
                if (payDialog != null) payDialog.dismiss();
                activity.startChargeWaiting();
            } else if(jsonObject.getInt("code") == 2002){
                //连连支付
                activity.chargeOrderJson = jsonObject.getString("payParams");
                LogUtil.log("orderInfo:" + activity.chargeOrderJson);
                MobileSecurePayer msp = new MobileSecurePayer();
                // The order string and payResultHandler go to MobileSecurePayer; the returned flag
                // is only logged here.
                boolean bRet = msp.pay(activity.chargeOrderJson, activity.payResultHandler,
                        1, activity, false);
                LogUtil.log("bRet:" + bRet);
            }else if(jsonObject.optInt("code") == 2001){
                Properties eventProperty = new Properties();
                eventProperty.setProperty("Invest_recharge_result", "W_" + activity.productInfo.getName());
                StatService.trackCustomKVEvent(activity, "Risk Invest_recharge_result", eventProperty);

                LogUtil.log("code 2001,联动充值等待验证码");
                // The same cleanup runs again here, so the dialog is closed and the timeout
                // dropped even if the check at the top did not run it.
                if(activity.dialog != null) {
                    activity.dialog.dismiss();
                    activity.dialog.cancel();
                    activity.handler.removeMessages(activity.MSG_TIMEOUT);
                }
                // The amount is need_money times 100, rounded to whole cents and sent as a string. For
                // example, "12.5" becomes "1250".
                SmsCodeDialog smsDialog = new SmsCodeDialog(activity.chargeUrl, Math.round(100 * Double.parseDouble(activity.accountPayInfo.getNeed_money())) + "","",new PayCodeCallback(this),activity.bindBankCard.getBind_phone());
                // The soft keyboard is hidden only when a view has focus, because getCurrentFocus
                // can return null.
                InputMethodManager inputMethodManager = ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (activity.getCurrentFocus() != null)
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // Kept in payDialog so that PayCodeCallback.onCancel and the next code-0 reply can
                // close this dialog.
                payDialog = smsDialog.showDialog(activity);
            } else {
                activity.dialog = DialogUtil.showMessageDialog(activity, jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            DialogUtil.showToast("");
            e.printStackTrace();
        }
    }
}
