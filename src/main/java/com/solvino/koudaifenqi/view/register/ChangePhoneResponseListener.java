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
            // Fields and rows update only on code 0; other codes keep the previous ones.
            if (data.getInt("code") == 0) {
                //进度
                activity.showProcess = data.optString("show_progress");
                activity.showProcessBank = data.optString("show_progress_bank_phone");
                // The rows' labels and taps follow this progress: initViews reads it from the extras.
                activity.getIntent().putExtra("show_process", activity.showProcess).putExtra("show_process_bank", activity.showProcessBank);
                activity.initViews();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
