/*
 * Handles the reply that reports how many shakes are left and prepares the shake screen from it.
 * Code -2 shows a login hint, makes the remaining-times text open login, and starts shake
 * detection. Code 0 parses the counts, passes them to handleRemainTimesResult unless a login is
 * awaited, and handles the crazy-shake block. Both paths end by showing the shake view.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ShakeRemainTimesInfo;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class RemainTimesResponseListener
        implements Response.Listener<JSONObject> {
    final ShakeActivity activity;

    RemainTimesResponseListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onResponse(JSONObject response) {
        handleRemainTimesResponse(response);
    }

    public void handleRemainTimesResponse(JSONObject response) {
        try
        {
            if (response.getInt("code") == -2)//未登录
            {
                this.activity.showLoginHint();
                this.activity.remainTimesText.setOnClickListener(this.activity.loginClickListener);

                // shakeManager may be null, so detection is only started and wired to
                // shakeCallback when it exists.
                if (this.activity.shakeManager != null) {
                    this.activity.shakeManager.startListening();
                    this.activity.shakeManager.setShakeListener(this.activity.shakeCallback);
                }

                this.activity.showShakeView();
            } else if (response.getInt("code") == 0)//请求成功
            {

                com.google.gson.Gson parser = new com.google.gson.Gson();
                ShakeRemainTimesInfo remainTimesInfo = parser.fromJson(response.toString(), ShakeRemainTimesInfo.class);
                this.activity.remainTimesInfo = remainTimesInfo;

                // The day count is kept as lastRemainTimes and the month count as lastResultCode;
                // the shake button branches on either of them being 0.
                this.activity.lastRemainTimes = remainTimesInfo.getDay_remain_count();
                this.activity.lastResultCode = remainTimesInfo.getMonth_remain_count();


                if (!this.activity.awaitingLogin) {
                    this.activity.handleRemainTimesResult(this.activity.lastResultCode, this.activity.lastRemainTimes);
                }

                JSONObject crazyObj = response.optJSONObject("crazy_shake");

                // An is_crazy_shake of 1 opens the reward popup, and the raw value, whatever it
                // is, is stored under isCrazey in the application's string store.
                if (crazyObj != null) {
                    if (1 == crazyObj.optInt("is_crazy_shake")) {
                        this.activity.showRewardPopup(crazyObj);
                    }

                    KDLCApplication.instance.putString("isCrazey", crazyObj.optString("is_crazy_shake"));

                }

                this.activity.showShakeView();
                this.activity.recordTextView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
