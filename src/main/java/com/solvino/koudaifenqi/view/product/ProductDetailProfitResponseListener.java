/*
 * Parses the profit calculation reply and passes the result to the activity's compute-profit
 * dialog. Code 0 sends the profits, bank_profits and Multiple strings as a three-element array;
 * any other code sends null and shows the server's message as a toast; a JSON error also sends
 * null.
 */
package com.solvino.koudaifenqi.view.product;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ProductDetailProfitResponseListener implements Response.Listener {

    final ProductDetailActivity activity;

    ProductDetailProfitResponseListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers a JSONObject; any other type throws
        // ClassCastException.
        parseProfitResponse((JSONObject) response);
    }

    public void parseProfitResponse(JSONObject jo) {
        try {
            int code = jo.getInt("code");
            if (code == 0) {
                String profits = jo.getString("profits");
                String bankProfits = jo.getString("bank_profits");
                // getString throws JSONException when any of the three keys is absent, and that
                // case falls to the catch below.
                String multiple = jo.getString("Multiple");

                activity.computeProfitDialog
                        .notifyReceiveFromProvider(new String[] {
                                profits, bankProfits, multiple });
            } else {
                activity.computeProfitDialog.notifyReceiveFromProvider(null);
                // optString returns an empty string rather than throwing when message is missing.
                DialogUtil.showToast(jo.optString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Passing null as in the failure branch means every parsed reply, good or bad, answers
            // the dialog; a parse failure shows no toast.
            activity.computeProfitDialog.notifyReceiveFromProvider(null);
        }
    }
}
