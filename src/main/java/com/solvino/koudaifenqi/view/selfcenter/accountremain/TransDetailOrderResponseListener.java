/*
 * Handles the order-creation response. It cancels the current dialog if there is one, then on code
 * 0 stores order_id and shows the payment board. Code -2 opens a login dialog, and any other code,
 * a missing key or an exception shows a network error toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class TransDetailOrderResponseListener implements Response.Listener {

    final TransDetailActivity activity;

    TransDetailOrderResponseListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {

        if (activity.dialog != null)
            activity.dialog.cancel();
            try {
                if (response.getInt("code") == 0) {
                    // Stored in pendingText, so a later load by TransDetailLoadListener goes
                    // straight to the payment board instead of requesting another order.
                    activity.pendingText = response.getString("order_id");
                    activity.showPaymentBoard();
                } else {
                    if (response.getInt("code") == -2) {
                        activity.dialog = DialogUtil.showLoginDialog(activity);
                    } else {
                        DialogUtil.showToast("网络出错，请稍后再试");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtil.showToast("网络出错，请稍后再试");
            }
    }
}
