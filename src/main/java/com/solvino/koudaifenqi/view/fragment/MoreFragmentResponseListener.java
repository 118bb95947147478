/*
 * Processes the server reply for the fragment's request. It closes the current dialog and removes
 * the pending handler message for the request code. It then shows either a confirm dialog wired to
 * a routing click listener or a message dialog. The new confirm dialog is stored in the fragment's
 * dialog field so the click listener can cancel it later.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.android.volley.Response;

import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MoreFragmentResponseListener implements Response.Listener {
    final MoreFragment fragment;

    MoreFragmentResponseListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject)response);
    }

    public void handleResponse(JSONObject response) {
        fragment.dialog.cancel();
        fragment.handler.removeMessages(fragment.requestCode);
        try {
            int code = response.getInt("code");
            if (code == 0) {
                String message = response.getString("throw_meg");
                int url_type = response.getInt("url_type");
                int voucherStatus = response.getInt("voucher_status");
                String url = response.optString("url");
                String helpUrl = response.optString("url2");
                fragment.dialog = DialogUtil.showConfirmDialog(fragment.activity,new MoreFragmentDialogClickListener(this, url_type, url, helpUrl), message);
            } else {
                String tip = response.getString("message");
                DialogUtil.showMessageDialog(fragment.activity, tip);
            }
        } catch (JSONException e) {
            // A missing or mistyped required key ends handling here with only a printed stack
            // trace, so no new dialog is shown.
            e.printStackTrace();
        }
    }
}
