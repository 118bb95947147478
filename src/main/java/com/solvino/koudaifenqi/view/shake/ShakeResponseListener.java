/*
 * Handles the shake-result response after a shake ends. It first calls stopShake, hides the
 * progress bar and closes any open error dialog. It then branches on code to show a login prompt,
 * a result in the popup, a message dialog or a waiting notice. The result and waiting branches
 * wire checkView to other listeners that act when the user taps. Only the catch path resumes the
 * sensor and clears paused itself.
 */
package com.solvino.koudaifenqi.view.shake;

import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class ShakeResponseListener implements Response.Listener {
    final NewShakeActivity activity;

    ShakeResponseListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onResponse(Object response) {
        handleResult((JSONObject) response);
    }

    public void handleResult(JSONObject jsonObject) {
        activity.stopShake();
        activity.progressBar.setVisibility(View.INVISIBLE);
        try {
            if (activity.errorDialog != null && activity.errorDialog.isShowing()) {
                activity.errorDialog.dismiss();
            }
            // Codes other than -2, 0, -1 and -3 change nothing beyond the dismissal above.
            if (jsonObject.getInt("code") == -2) {
                if (activity.errorDialog != null && activity.errorDialog.isShowing()) {
                    activity.errorDialog.dismiss();
                }
                // The cancel button uses the activity's rightTwoClickListener, and the confirm
                // button opens login through LoginDialogClickListener. The dialog is kept in
                // errorDialog so later handlers can close it.
                activity.errorDialog = DialogUtil.showConfirmDialog(activity, true, activity.rightTwoClickListener, new LoginDialogClickListener(this),
                        "\u5148\u767b\u5f55\u624d\u80fd\u6447\u5927\u5956\u54e6\uFF01", "\u5148\u4e0d\u7740\u6025", "\u9a6c\u4e0a\u767b\u5f55", false);
            } else if (jsonObject.getInt("code") == 0) {
                // A missing data object makes optJSONObject return null, and the exception that
                // follows lands in the catch below.
                JSONObject object = jsonObject.optJSONObject("data");
                if (1 == object.optInt("is_award")) {
                    activity.luckyImage.setBackgroundResource(R.drawable.shake_good_lucky);
                    activity.checkView.setText("\u70b9\u51fb\u67e5\u770b");
                    activity.checkView.setOnClickListener(activity.shakeBtnClickListener);
                } else {
                    activity.luckyImage.setBackgroundResource(R.drawable.shake_bad_lucky);
                    activity.checkView.setText("\u8D76\u5FEB\u518D\u6447\u4E00\u6B21");
                    activity.checkView.setOnClickListener(activity.closeClickListener);
                }
                activity.popTitleView.setText(object.optString("title"));
                activity.popContentView.setText(object.optString("content"));
                activity.shakeCountView.setText(Html.fromHtml("\u60A8\u76EE\u524D\u8FD8\u6709<font color=\"#FBBC42\">" + object.optString("day_remain_count") + "</font>\u6B21\u6447\u5956\u673A\u4F1A"));
                // These two values decide where ShakeRewardClickListener goes, so they are
                // replaced on every code-0 result.
                activity.rulesText = object.optString("award_action");
                activity.shakeDetailUrl = object.optString("award_url");
                activity.showResult(1);
            } else if (jsonObject.getInt("code") == -1) {
                String message = null;
                // getString throws when message is absent, which also ends in the catch; an empty
                // message falls back to a fixed text.
                if (CommonUtils.isEmpty(jsonObject.getString("message"))) {
                    message = "\u7CFB\u7EDF\u7E41\u5FD9";
                } else {
                    message = jsonObject.getString("message");
                }
                activity.errorDialog = DialogUtil.showMessageDialog(activity, activity.rightTwoClickListener, message);
            } else if (jsonObject.getInt("code") == -3) {
                JSONObject object = jsonObject.optJSONObject("data");
                activity.luckyImage.setBackgroundResource(R.drawable.shake_wating);
                activity.checkView.setText(object.optString("btn"));
                activity.popTitleView.setText(object.optString("title"));
                activity.popContentView.setText(object.optString("desc"));
                activity.checkView.setOnClickListener(new WebViewOpenListener(this, object));
                activity.showResult(1);
            }
        } catch (Exception e) {
            if (activity.shakeSensorManager != null) {
                activity.shakeSensorManager.startListening();
            }
            activity.paused = false;
            e.printStackTrace();
        }
    }
}
