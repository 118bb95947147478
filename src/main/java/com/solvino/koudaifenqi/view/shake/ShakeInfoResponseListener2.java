/*
 * Applies the shake-info response to NewShakeActivity: the remaining-count line, a crazy-shake
 * popup, the winners marquee, the crazy-time countdown, the banner and the first-run rules. Each
 * section reads its own key and is skipped when that key is absent, so one response can update
 * several parts of the screen at once. The countdown it starts is carried on by ShakeTimerHandler
 * through message 2.
 */
package com.solvino.koudaifenqi.view.shake;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ShakeInfoResponseListener2 implements Response.Listener {
    final NewShakeActivity activity;
    /**
     * Both buffers live as long as this listener and are only appended to, so each response with
     * shake_rule adds its lines after the earlier ones.
     */
    private StringBuffer ruleBuffer;
    private StringBuffer prizeBuffer;

    ShakeInfoResponseListener2(NewShakeActivity shake) {
        activity = shake;
        ruleBuffer = new StringBuffer();
        prizeBuffer = new StringBuffer();
    }

    @Override
    public void onResponse(Object response) {
        handleInfo((JSONObject) response);
    }

    public void handleInfo(JSONObject response) {
        try {
            // getInt throws when code is missing, which skips every section below; paused is still
            // cleared after the catch.
            if (response.getInt("code") == 0) {
                activity.shakeCountView.setText(Html.fromHtml("\u60A8\u76EE\u524D\u8FD8\u6709<font color=\"#FBBC42\">"
                        + response.optInt("shake_times") + "</font>\u6B21\u6447\u5956\u673A\u4F1A"));
            } else if (response.getInt("code") == -2) {
                activity.shakeCountView.setText(Html.fromHtml("\u54ce\u5466,\u8FD8\u6CA1\u767B\u5F55?\u5FEB<font color=\"#FBBC42\">\u70B9\u6211\u767B\u5F55</font>"));
                // In the logged-out case the count line itself becomes a tap target that uses the
                // activity's explainClickListener.
                activity.shakeCountView.setOnClickListener(activity.explainClickListener);
            } else {
                DialogUtil.showMessageDialog((Activity) activity, response.optString("message"));
            }
            JSONObject crazyShake = response.optJSONObject("crazy_shake");
            // optInt yields 0 for a missing is_crazy_shake, so an object without that key still
            // shows the popup.
            if (crazyShake != null && crazyShake.optInt("is_crazy_shake") == 0) {
                activity.shakeTitleView.setText(crazyShake.optString("title"));
                activity.shakeContentView.setText(crazyShake.optString("desc"));
                activity.shakeTimeView.setText(crazyShake.optString("time"));
                activity.goShakeView.setText(crazyShake.optString("btn"));
                activity.goShakeView.setOnClickListener(new RetryShakeClickListener(this));
                activity.shakePopupWindow.setContentView(activity.popView);
                if (activity.attachedToWindow) {
                    activity.shakePopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else {
                    activity.pendingPopup = true;
                }
                activity.shakeSensorManager.stopListening();
            }

            if (crazyShake != null) {
                // Stored as text under isCrazey in the application store whenever crazy_shake is
                // present, whatever its value.
                KDLCApplication.instance.putString("isCrazey", crazyShake.optString("is_crazy_shake"));
            }
            JSONArray record = response.optJSONArray("awards_record");
            activity.lastShakeResult = response.optString("activity_name");
            StringBuffer textBuffer = new StringBuffer();
            // Entries are joined with five tabs each; without awards_record the marquee is set to
            // empty text.
            if (record != null) {
                for (int i = 0; i < record.length(); i++) {
                    textBuffer.append(record.get(i) + "\t\t\t\t\t");
                }
            }
            activity.marqueeInfoView.setText(textBuffer);

            JSONObject object = response.optJSONObject("crazy_time");
            if (object != null) {
                activity.shakeTimes = object.optInt("curr_time");
                activity.shakeCountValue = object.optInt("begin_time");
                activity.shakeCountMax = object.optInt("end_time");
                // removeMessages before sending keeps a single tick chain, so a repeated response
                // does not make the countdown run twice as fast.
                if (activity.shakeTimes < activity.shakeTime) {
                    activity.countdownView.setVisibility(View.VISIBLE);
                    activity.handler.removeMessages(2);
                    activity.handler.sendEmptyMessage(2);
                }
            }

            // A missing "banner" leaves the current banner and its texts as they are.
            JSONObject banner = response.optJSONObject("banner");
            if (banner != null) {
                activity.cacheAndRefreshBanner("shake_banner", banner.optString("img_url"));
                activity.prizeText = banner.optString("detail_url");
                activity.awardText = banner.optString("title");
            }
            // optString on an array gives its JSON text, so this is non-empty whenever shake_rule
            // is present; shake_prize is then read in the same way.
            if (!CommonUtils.isEmpty(response.optString("shake_rule"))) {
                for (int i = 0; i < response.optJSONArray("shake_rule").length(); i++) {
                    ruleBuffer.append(response.optJSONArray("shake_rule").getString(i) + "\n");
                }

                for (int i = 0; i < response.optJSONArray("shake_prize").length(); i++) {
                    prizeBuffer.append(response.optJSONArray("shake_prize").getString(i) + "\n");
                }
                activity.rulesView.setText(ruleBuffer);
                activity.awardView.setText(prizeBuffer);
                // Showing the rules swaps firstShowLayout in for shakeWindowLayout and stops the
                // sensor until something restarts it.
                KDLCApplication.instance.putString("isShakeFrist", "1");
                activity.firstShowLayout.setVisibility(View.VISIBLE);
                activity.shakeWindowLayout.setVisibility(View.GONE);
                activity.showResult(0);
                activity.shakeSensorManager.stopListening();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This line runs on success and on JSONException alike, so a bad response still allows the
        // next shake.
        activity.paused = false;
    }
}
