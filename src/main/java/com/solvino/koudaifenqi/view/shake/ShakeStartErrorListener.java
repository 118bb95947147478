/*
 * Network error handler for the remaining-times request sent after a successful start reply. It
 * restarts shake detection when a detector exists, clears the remaining-times text and its click
 * handler, shows the shake view, unlocks the next round and hides the voice button.
 */
package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShakeStartErrorListener implements Response.ErrorListener {
    final ShakeStartResponseListener startResponseListener;

    ShakeStartErrorListener(ShakeStartResponseListener responseListener) {
        this.startResponseListener = responseListener;
    }

    public void onErrorResponse(VolleyError error) {
        if (this.startResponseListener.activity.shakeManager != null) {
            this.startResponseListener.activity.shakeManager.startListening();
        }
        this.startResponseListener.activity.remainTimesText.setText("");
        this.startResponseListener.activity.remainTimesText.setOnClickListener(null);
        this.startResponseListener.activity.showShakeView();
        this.startResponseListener.activity.shakeInProgress = false;
        this.startResponseListener.activity.setVoiceButtonVisible(false);
    }
}
