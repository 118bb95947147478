/*
 * Volley error callback that resets the shake screen to idle. Detection restarts, the
 * remaining-times label is emptied and made untappable, the shake view returns and the voice
 * button hides. shakeManager must be non-null.
 */
package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShakeErrorListener implements Response.ErrorListener {

    final ShakeActivity activity;

    ShakeErrorListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.shakeManager.startListening();
        activity.remainTimesText.setText("");
        activity.remainTimesText.setOnClickListener(null);
        activity.showShakeView();
        activity.setVoiceButtonVisible(false);
    }

}
