/*
 * Handles the share-info reply. It first closes the loading dialog and removes the pending
 * requestCode message from the handler. Then Gson parses data into fragment.shareInfo, and the
 * share dialog opens with argument 6. A non-zero code or a JSONException shows a toast instead.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ShareInfoResponseListener implements Response.Listener<JSONObject> {
    final MoreFragment fragment;

    ShareInfoResponseListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject json) {
        handleShareResponse(json);
    }

    public void handleShareResponse(JSONObject jsonObject){

        // The dialog and the delayed message are cleared only while the dialog is still showing.
        if (fragment.dialog.isShowing()) {
            fragment.dialog.cancel();
            fragment.handler.removeMessages(fragment.requestCode);
        }
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                com.google.gson.Gson parser = new com.google.gson.Gson();
                fragment.shareInfo = parser.fromJson(jsonObject.getString("data"), ShareInfo.class);
                fragment.showShareDialog(6);
            } else {
                DialogUtil.showToast("");
            }
        } catch (JSONException e) {
            DialogUtil.showToast("");
            e.printStackTrace();
        }
    }
}
