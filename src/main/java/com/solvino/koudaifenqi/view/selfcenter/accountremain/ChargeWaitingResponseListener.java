/*
 * Parses the JSON reply of the charge-status request and maps its "code" onto
 * ChargeWaitingActivity. Code 0 shows successCode and fills moneyText with amount and card
 * details. Code 2224 re-posts message 1 to timeoutHandler after pollIntervalMs, and
 * ChargeWaitingHandler turns that message into another status request. Code 1 shows unknownCode
 * with the server message, and any other code shows failCode plus a message dialog. Each final
 * outcome, parse failures included, is also written to noResultCode so the handler can show it
 * again.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ChargeWaitingResponseListener implements Response.Listener {

    ChargeWaitingResponseListener(ChargeWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        handleResponse((JSONObject) obj);
    }

    public void handleResponse(JSONObject jsonobject) {
        try {
            LogUtil.log(jsonobject.toString());
            // A reply without an integer "code" throws JSONException and falls into the failure
            // branch below.
            if (jsonobject.getInt("code") == 0) {
                activity.noResultCode = activity.successCode;
                activity.showResult(activity.successCode);
                JSONObject jsonobject1 = jsonobject.optJSONObject("charge_result");
                if (jsonobject1 != null) {
                    // show only the last four digits of the bank card
                    int i = -4 + jsonobject1.optString("bank_card").length();
                    // For a 16-character bank_card, i is 12 and j is 16, so substring(12, 16)
                    // keeps the last four characters.
                    int j = jsonobject1.optString("bank_card").length();
                    // The text joins the amount formatted by CommonUtils.formatMoney, bank_name
                    // and the four-character card tail, separated by tabs.
                    activity.moneyText.setText((new StringBuilder()).append("\u5DF2\u5145\u503C").append(CommonUtils.formatMoney(jsonobject1.optString("amount"))).append("\u5143").append("\t\t").append(jsonobject1.optString("bank_name")).append("\t(\t").append("\u5C3E\u53F7").append(jsonobject1.optString("bank_card").substring(i, j)).append("\t)").toString());
                }
            } else if (jsonobject.getInt("code") == 2224) {
                // result not ready yet, query again later
                activity.timeoutHandler.sendEmptyMessageDelayed(1, activity.pollIntervalMs);
            } else if (jsonobject.getInt("code") == 1) {
                activity.noResultCode = activity.unknownCode;
                activity.showResult(activity.unknownCode);
                // getString throws JSONException when "message" is absent, so the catch below then
                // replaces the unknown result with failCode.
                activity.waitingText2.setText(jsonobject.getString("message"));
            } else {
                activity.noResultCode = activity.failCode;
                activity.showResult(activity.failCode);
                activity.dialog = DialogUtil.showMessageDialog(activity, jsonobject.getString("message"));
            }
        } catch (JSONException jsonexception) {
            // Parse failures count as a failed charge.
            activity.noResultCode = activity.failCode;
            activity.showResult(activity.failCode);
            DialogUtil.showToast("");
            jsonexception.printStackTrace();
        }
    }

    final ChargeWaitingActivity activity;
}
