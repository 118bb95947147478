/*
 * Reads the account_home part of a Volley JSON response and drives the attention banner of
 * SelfCenterFragment2: it copies the banner's id, type, text and url into the fragment's fields,
 * sets the banner text, then shows or hides bigAccountLayout. Nothing changes unless code is 0. A
 * JSONException, for example from a missing code, trumpet or account_home, is printed and leaves
 * the view as it was.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class AccountHomeResponseListener implements Response.Listener<JSONObject> {
    final SelfCenterFragment2 fragment;

    AccountHomeResponseListener(SelfCenterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        parseAccountHome(jsonObject);
    }

    public void parseAccountHome(JSONObject jsonObject){
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                JSONObject trumpet = jsonObject.getJSONObject("trumpet");
                JSONObject account = trumpet.getJSONObject("account_home");
                JSONObject attention = account.optJSONObject("attention");

                String savedAttentionId = KDLCApplication.instance.getString("self_attention_display");
                if (attention != null) {
                    // The id is what a close stores under self_attention_display. The type, desc
                    // and url fields default to 0 or "" when absent.
                    fragment.attentionValue = attention.optString("id");
                    fragment.goType = attention.optInt("type");
                    fragment.bigCountTitle = attention.optString("desc");
                    fragment.bigCountText.setText(fragment.bigCountTitle);
                    fragment.bigCountUrl = attention.optString("url");
                }

                // The banner shows only when attention exists, attention_display is the string "1"
                // and the id differs from the saved one. For example, id "7" with a saved "5"
                // shows it, and a saved "7" hides it.
                if (attention != null && "1".equals(account.optString("attention_display")) && !fragment.attentionValue.equals(savedAttentionId)) {
                    fragment.bigAccountLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.bigAccountLayout.setVisibility(View.GONE);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
