/*
 * Submits the feedback form in one click: it shows a loading dialog, builds POST params with the
 * type, user info and content, sends them to the submit URL with the activity's submitListener,
 * and then closes both the helper keyboard and the system soft input.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class FeedBackSubmitListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog = DialogUtil.showLoadingDialog(activity, "正在提交...");
        HttpParams params = new HttpParams();
        params.add("type", activity.feedbackType);
        // With content and no phone, user_info is the stored user info when logged in and
        // "visitor" otherwise. In every other case the phone field's text is sent as user_info.
        if (activity.hasContent && !activity.hasPhone) {
            if (activity.isLoggedIn) {
                params.add("user_info", activity.userInfo);
            } else {
                params.add("user_info", "visitor");
            }
            params.add("content", activity.contentEdit.getText().toString());
        } else {
            params.add("user_info", activity.phoneEdit.getText().toString());
            params.add("content", activity.contentEdit.getText().toString());
        }
        activity.sendPostRequest(activity.submitUrl, params, activity.submitListener);
        activity.keyboardHelper.hideKeyboard();
        CommonUtils.hideSoftInput(activity);
    }
}
