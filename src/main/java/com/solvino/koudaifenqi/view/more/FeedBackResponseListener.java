/*
 * Handles the reply to a feedback submission from Volley by casting it to a JSON object, closing
 * the loading dialog and then showing a message dialog. Its text comes from msg when code is 0 and
 * from message otherwise.
 */
package com.solvino.koudaifenqi.view.more;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * 意见反馈回调处理
 */
class FeedBackResponseListener implements Response.Listener {

    final FeedBackActivity activity;

    FeedBackResponseListener(FeedBackActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject responseMsg = (JSONObject) o;
        this.handleResponse(responseMsg);
    }

    public void handleResponse(JSONObject responseMsg) {
        // The loading dialog FeedBackSubmitListener stored in dialog is closed first, so it closes
        // on success, failure and parse errors alike.
        activity.dialog.cancel();
        // A failed JSON lookup, such as a missing code field, is logged and answered with a toast
        // instead of a dialog.
        try {
            if (responseMsg.getInt("code") == 0) {
                DialogUtil.showMessageDialog(activity, responseMsg.getString("msg"));
            } else {
                DialogUtil.showMessageDialog((Activity) activity,responseMsg.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtil.showToast("");
        }
    }

}
