package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShakeRetryErrorListener implements Response.ErrorListener {

    final ShakeActivity activity;

    ShakeRetryErrorListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Like ShakeErrorListener, but with a null check and clearing shakeInProgress too. The label
        // loses both its text and its tap handler.
        if (null != activity.shakeManager) {
            activity.shakeManager.startListening();
        }
        activity.remainTimesText.setText("");
        activity.remainTimesText.setOnClickListener(null);
        activity.showShakeView();
        activity.shakeInProgress = false;
        activity.setVoiceButtonVisible(false);
    }

}
