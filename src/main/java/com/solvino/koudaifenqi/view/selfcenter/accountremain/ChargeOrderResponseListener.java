/*
 * Handles the server reply to a charge order placed from AccountChargingActivity. First the
 * loading dialog and its timeout message are cleared, then the code picks the path. Code 0 stores
 * payParams and moves to the waiting step. Code 2002 stores payParams and hands them to
 * MobileSecurePayer along with resultHandler. Code 2001 asks for an SMS code through
 * SmsCodeDialog, and any other code shows the server message.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ChargeOrderResponseListener implements Response.Listener
{
    final AccountChargingActivity activity;

    ChargeOrderResponseListener(AccountChargingActivity accountchargingactivity)
    {
        activity = accountchargingactivity;
    }

    public void handleChargeResponse(JSONObject jsonobject)
    {
        if(activity.dialog.isShowing())
        {
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
        }
        try
        {
            // Codes 0 and 2002 both overwrite orderJson with payParams, but only code 0 calls
            // goToChargeWaiting.
            if(jsonobject.getInt("code") == 0)
            {
                activity.orderJson = jsonobject.getString("payParams");
                activity.goToChargeWaiting();
            } else
            if(jsonobject.getInt("code") == 2002)
            {
                activity.orderJson = jsonobject.getString("payParams");
                LogUtil.log((new StringBuilder()).append("orderInfo:").append(activity.orderJson).toString());
                // The pay call runs inside this log statement, so deleting the log line would also
                // drop the payment call.
                LogUtil.log((new StringBuilder()).append("bRet:").append((new MobileSecurePayer()).pay(activity.orderJson, activity.resultHandler, 1, activity, false)).toString());
            } else
            if(jsonobject.optInt("code") == 2001)
            {
                // The charge waits for an SMS verification code entered in a dialog
                LogUtil.log("code 2001,\u8054\u52A8\u5145\u503C\u7B49\u5F85\u9A8C\u8BC1\u7801");
                // The 2001 path closes the dialog again, this time behind a null check, because a
                // new dialog is about to be assigned to the same field.
                if(activity.dialog != null)
                {
                    activity.dialog.dismiss();
                    activity.dialog.cancel();
                    activity.handler.removeMessages(activity.MSG_TIMEOUT);
                }
                String s = activity.accountInput.getText().toString().trim();
                // The typed amount is sent in hundredths as an integer string, rounded, e.g. "12.5"
                // becomes "1250". The field must hold a number here.
                SmsCodeDialog smscodedialog = new SmsCodeDialog(activity.chargeUrl, (new StringBuilder()).append("").append(Math.round(100D * Double.parseDouble(s))).toString(), "", new SmsCodeCallback(this), activity.bindPhone);
                ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // Storing the returned dialog in activity.dialog lets SmsCodeCallback dismiss it
                // on either confirm or cancel.
                activity.dialog = smscodedialog.showDialog(activity);
            } else
            {
                activity.dialog = DialogUtil.showMessageDialog((Activity)activity, jsonobject.getString("message"));
            }
        }
        catch(JSONException jsonexception)
        {
            DialogUtil.showToast("");
            jsonexception.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object obj)
    {
        handleChargeResponse((JSONObject)obj);
    }
}
