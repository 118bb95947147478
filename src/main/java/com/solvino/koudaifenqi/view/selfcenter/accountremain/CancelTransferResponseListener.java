/*
 * Success callback for the cancel-transfer POST that closes the loading dialog and then branches
 * on the JSON code. Code 0 shows a success toast, broadcasts CANCEL_TRANSFER_REFRESH and finishes
 * the activity; any other code shows the server's message field in a dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelTransferResponseListener implements Response.Listener {

    final TransDetailCancelConfirmListener owner;

    CancelTransferResponseListener(TransDetailCancelConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException if Volley delivers anything other than a JSONObject.
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        owner.cancelClick.activity.dialog.cancel();
        try {
            if (response.getInt("code") == 0) {
                DialogUtil.showToast("取消转让成功");
                // The broadcast is sent before finish, so receivers registered for this action
                // hear of the cancel as the screen closes.
                Intent intent = new Intent("CANCEL_TRANSFER_REFRESH");
                owner.cancelClick.activity.sendBroadcast(intent);
                owner.cancelClick.activity.finish();
            } else {
                DialogUtil.showMessageDialog(owner.cancelClick.activity,
                        response.getString("message"));
            }
        } catch (JSONException e) {
            // Reached when code is missing or not an integer, or when a failed response lacks
            // message; the loading dialog is already closed by then.
            e.printStackTrace();
            DialogUtil.showToast("");
        }
    }


}
