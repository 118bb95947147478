/*
 * Reads the recharge notice from a charge-info response and decides whether the large-amount
 * notice banner shows. The banner stays hidden unless attention_display is "1" and the notice id
 * differs from the id stored under charge_attention_display. HideAttentionClickListener writes
 * that stored id on dismissal, so a dismissed notice stays hidden until the server sends a new id.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class ChargeInfoListener implements Response.Listener<JSONObject> {
    final AccountChargingActivity activity;

        ChargeInfoListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onResponse(JSONObject response) {
            handleResponse(response);
        }


        public void handleResponse(JSONObject response) {
            try {
                if (response.getInt("code") == 0) {
                    // trumpet, recharge and attention_display are required. If any is missing, the
                    // JSONException is printed and no view changes; non-zero codes also change
                    // nothing.
                    JSONObject userNode = response.getJSONObject("trumpet");
                    JSONObject chargeNode = userNode.getJSONObject("recharge");
                    activity.currentIndex = chargeNode.getString("attention_display");
                    String readedIndex = KDLCApplication.instance.getString("charge_attention_display");

                    JSONObject attentionObj = chargeNode.optJSONObject("attention");

                    activity.withdrawText = attentionObj != null ? attentionObj.optString("id") : "";


                    if (attentionObj != null) {
                        // Without an attention object, the type, description and URL keep whatever
                        // values the activity held before.
                        activity.retryCount = attentionObj.optInt("type");
                        activity.attentionDesc = attentionObj.optString("desc");
                        activity.bigCountText.setText(activity.attentionDesc);
                        activity.attentionUrl = attentionObj.optString("url");
                    }

                    if ("1".equals(activity.currentIndex)) {
                        // Example: stored "7" and id "7" hides the banner; id "8" shows it again.
                        if (activity.withdrawText.equals(readedIndex)) {
                            activity.bigAccountLayout.setVisibility(View.GONE);
                        } else {
                            activity.bigAccountLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.bigAccountLayout.setVisibility(View.GONE);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
