/*
 * Turns a JSON page reply into screen state: code 0 parses the payload into activity.domain, code
 * -2 shows the login dialog and a no-data status, and other codes or unreadable JSON show an error
 * either full-screen or over the page. Whichever path runs, the refresh indicator is stopped at
 * the end.
 */
package com.solvino.koudaifenqi.view;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ScrollResponseListener implements Response.Listener {

    final ScrollViewActivity activity;

    ScrollResponseListener(ScrollViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The request must deliver a JSONObject, or this cast throws ClassCastException.
        this.parseResponse((JSONObject) response);
    }

    public void parseResponse(JSONObject response) {
        try {
            Log.e("test", "-----------" + response.toString());
            if (response.getInt("code") == 0) {
                this.activity.domain = this.activity.parseDomain(response);
            } else if (response.getInt("code") == -2) {
                this.activity.dialog = DialogUtil.showLoginDialog(this.activity.currentActivity);
                this.activity.showStatus(this.activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
            } else {
                // A hidden scroll view means no content is on screen, so the error fills the
                // status area; otherwise the server message is shown in a dialog over the page.
                if(!CommonUtils.isVisible((View) this.activity.scrollView)) {
                    this.activity.showStatus(this.activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
                } else {
                    this.activity.dialog =
                            DialogUtil.showMessageDialog(this.activity.currentActivity, response.getString("message"));
                }
            }

        } catch (JSONException e) {
            // Reached when code is missing or not an int, or when a nonzero reply lacks "message".
            if(!CommonUtils.isVisible((View) this.activity.scrollView)) {
                this.activity.showStatus(this.activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
            } else {
                DialogUtil.showToast("");
            }
        }
        if (this.activity.scrollView != null) {
            this.activity.scrollView.onRefreshComplete();
        }
        
    }
}
