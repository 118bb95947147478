/*
 * Handles the reply to a shake request and drives what the shake screen shows next. After closing
 * any open dialog, it branches on code: -2 flags a login need, 0 stores the award, counts and
 * share data, -1 stores a failure message, and -5 only processes the crazy-shake block. For codes
 * 0 and -1 the result is shown at once only when awardPending is set; otherwise only flags such as
 * shakeRequestPending are left set.
 */
package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.DailyShakeAwardInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class ShakeInfoResponseListener
        implements Response.Listener<JSONObject> {
    final ShakeActivity activity;

    ShakeInfoResponseListener(ShakeActivity preShakeresultListener) {
        this.activity = preShakeresultListener;
    }

    public void onResponse(JSONObject response) {
        handleInfoResponse(response);
    }

    public void handleInfoResponse(JSONObject response) {
        try {

            // Any dialog still open is closed before the reply is handled, whatever the code.
            if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
                this.activity.dialog.dismiss();
            }

            if (response.getInt("code") == -2)//未登录
            {

                // resultPending is always set here; the login prompt appears, shaking stops and
                // loading hides only when awardPending is true.
                this.activity.resultPending = true;
                if (this.activity.awardPending) {
                    this.activity.showLoginPrompt();
                    this.activity.stopShaking();
                    this.activity.setLoadingVisible(false);
                }
            } else if (response.getInt("code") == 0) //成功网路 记录摇一摇信息
            {
                com.google.gson.Gson parser = new com.google.gson.Gson();
                // A malformed data string makes Gson throw JsonSyntaxException, which is caught
                // below and leaves every later field as it was.
                DailyShakeAwardInfo info = parser.fromJson(response.getString("data"), DailyShakeAwardInfo.class);
                this.activity.dailyAwardInfo = info;

                // The day and month counts overwrite lastRemainTimes and lastResultCode, the
                // values the shake button checks, and the day count is also copied into the award.
                this.activity.lastRemainTimes = response.getInt("day_remain_count");
                this.activity.lastResultCode = response.getInt("month_remain_count");
                this.activity.dailyAwardInfo.setRemainCount(this.activity.lastRemainTimes);

                ShareInfo shareInfo = new ShareInfo();
                JSONObject shareObj = response.optJSONObject("share_info");
                // Without share_info an empty ShareInfo is still attached, and extraText keeps its
                // previous value.
                if (shareObj != null) {

                    shareInfo.setTitle(shareObj.optString("share_title"));
                    this.activity.extraText = shareObj.optString("share_url");
                    shareInfo.setUrl(this.activity.extraText);
                    shareInfo.setDesc(shareObj.optString("share_desc"));

                }
                this.activity.dailyAwardInfo.setShareInfo(shareInfo);

                this.activity.dailyAwardInfo.setIs_share(response.optInt("is_share"));
                this.activity.dailyAwardInfo.setBonus_desc(response.optString("bonus_desc"));

                // A day count of 0 sets awaitingAward; this listener never clears it.
                if (this.activity.lastRemainTimes == 0) {
                    this.activity.awaitingAward = true;
                }

                this.activity.shakeRequestPending = true;

                JSONObject crazyObj = response.optJSONObject("crazy_shake");

                // When crazy_shake is absent, the result is shown only when awardPending is set.
                if (crazyObj != null) {
                    // A crazy shake shows the reward popup instead of the normal result, so
                    // shakeInProgress and the loading view are left untouched on that path.
                    if (1 == crazyObj.optInt("is_crazy_shake")) {
                        this.activity.showRewardPopup(crazyObj);
                    } else if (this.activity.awardPending) {
                        this.activity.updateRemainTimes(false, this.activity.lastRemainTimes);
                        // The remaining count is redrawn from the day count, and the result is
                        // shown with a blank message before the round is unlocked.
                        this.activity.handleShakeResult(this.activity.lastRemainTimes, " ");

                        this.activity.setLoadingVisible(false);
                        this.activity.shakeInProgress = false;
                    }

                    KDLCApplication.instance.putString("isCrazey", crazyObj.optString("is_crazy_shake"));

                } else if (this.activity.awardPending) {
                    this.activity.updateRemainTimes(false, this.activity.lastRemainTimes);
                    this.activity.handleShakeResult(this.activity.lastRemainTimes, " ");

                    this.activity.setLoadingVisible(false);
                    this.activity.shakeInProgress = false;
                }

            } else if (response.getInt("code") == -1) //摇一摇失败
            {
                this.activity.shakeRequestPending = true;
                // The server message, or a fixed busy text when it is empty, goes to tempText; a
                // missing message key throws and skips the rest. shakeLocked lets the message show
                // once and is cleared right after.
                this.activity.tempText = CommonUtils.isEmpty(response.getString("message")) ? "系统繁忙" : response.getString("message");
                this.activity.shakeLocked = true;

                if (this.activity.awardPending) {
                    this.activity.updateRemainTimes(false, this.activity.lastRemainTimes);
                    if (this.activity.shakeLocked) {
                        this.activity.handleShakeResult(-1, this.activity.tempText);
                        this.activity.shakeLocked = false;
                    }

                    this.activity.setLoadingVisible(false);
                    this.activity.shakeInProgress = false;

                }


            } else if (response.getInt("code") == -5) {
                // Code -5 only updates the crazy-shake popup and the stored flag; counts and
                // shakeInProgress stay as they were.
                JSONObject crazyObj = response.optJSONObject("crazy_shake");
                if (crazyObj != null) {
                    if (1 == crazyObj.optInt("is_crazy_shake")) {
                        this.activity.showRewardPopup(crazyObj);
                    }

                    KDLCApplication.instance.putString("isCrazey", crazyObj.optString("is_crazy_shake"));

                }
            }
        } catch (com.google.gson.JsonSyntaxException ex) {
            ex.printStackTrace();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
