/*
 * Fills LianDongActivity's card summary from the card-info reply. On code 0 it copies fields of
 * the data object into the activity and its views, picks the title from third_platform, and hides
 * both the progress layout and cardNetLayout. A non-zero code or a JSON error hides progress and
 * shows cardNetLayout. Only the non-zero code also toasts the server message.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从后台返回的银行卡信息监听器
 */
class LianDongCardInfoResponseListener implements Response.Listener {

    final LianDongActivity activity;

    LianDongCardInfoResponseListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }


    public void handleResponse(JSONObject response) {
        try {
            if (response.getInt("code") == 0) {
                JSONObject resultObj = response.getJSONObject("data");
                // The fields are filled crosswise: idNumber takes realname and phoneNumber takes
                // id_card. Any other code reading these activity fields gets those values.
                activity.idNumber = resultObj.optString("realname");
                activity.cardNumber = resultObj.optString("card_no");
                activity.bankId = resultObj.optString("bank_id");
                // optString does not throw on missing keys, so only a missing code, data object or
                // error message reaches the catch.
                activity.cardType = resultObj.optString("bank_name");
                activity.phoneNumber = resultObj.optString("id_card");
                activity.bankNameView.setText(activity.cardType);
                activity.personNameView.setText("姓名：" + activity.idNumber);
                activity.bankNumberView.setText(activity.cardNumber);
                activity.idCardView.setText("身份证：" + activity.phoneNumber);

                // 判断显示标题
                if ("1".equals(resultObj.optString("third_platform"))) {
                    activity.titleView.setTitle("联动认证支付");
                } else if ("3".equals(resultObj.optString("third_platform"))) {
                    activity.titleView.setTitle("易宝认证支付");
                } else if ("4".equals(resultObj.optString("third_platform"))) {
                    activity.titleView.setTitle("新联动认证支付");
                }
                // Progress and cardNetLayout are hidden here on success. A non-zero code toasts,
                // hides progress and shows cardNetLayout.
                activity.progressLayout.setVisibility(View.GONE);
                activity.cardNetLayout.setVisibility(View.GONE);

            } else {
                activity.progressLayout.setVisibility(View.GONE);
                activity.cardNetLayout.setVisibility(View.VISIBLE);
                DialogUtil.showToast((Context) activity, response.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The catch mirrors the error branch, but shows no toast.
            activity.progressLayout.setVisibility(View.GONE);
            activity.cardNetLayout.setVisibility(View.VISIBLE);
        }
    }

}
