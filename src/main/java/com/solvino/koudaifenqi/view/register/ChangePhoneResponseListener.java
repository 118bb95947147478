package com.solvino.koudaifenqi.view.register;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ChangePhoneResponseListener implements Response.Listener<JSONObject> {

    private final ChangePhoneNumberActivity activity;

    ChangePhoneResponseListener(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        handleProgressResponse(jsonObject);
    }

    public void handleProgressResponse(JSONObject data) {
        try {
            // Fields update only on code 0; other codes keep the previous values.
            if (data.getInt("code") == 0) {
                //进度
                activity.showProcess = data.optString("show_progress");
                activity.showProcessBank = data.optString("show_progress_bank_phone");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
