/*
 * Reacts to JSON replies on the web view screen: code -2 shows the login dialog, code 0 with a
 * non-empty message shows that message in a dialog, and other codes do nothing. A JSONException,
 * such as from a missing code, is swallowed.
 */
package com.solvino.koudaifenqi.view;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class WebResponseListener implements Response.Listener {

    final WebViewActivity activity;

    WebResponseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        try {
            if (response.getInt("code") == -2) {
                this.activity.dialog = DialogUtil.showLoginDialog(this.activity);
            } else if (response.getInt("code") == 0) {
                if (!CommonUtils.isEmpty(response.optString("message"))) {
                    // When shareFlag is 4 the dialog is shown but not stored in activity.dialog;
                    // otherwise activity.dialog holds it.
                    if (this.activity.shareFlag == 4 && !CommonUtils.isEmpty(response.optString("message"))) {
                        DialogUtil.showMessageDialog(this.activity, response.optString("message"));
                    } else {
                        this.activity.dialog =
                                DialogUtil.showMessageDialog((Activity) this.activity, response.optString("message"));
                    }
                }
            }
        } catch (JSONException e) {}
    }
}
