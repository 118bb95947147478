/*
 * Volley error handler that only restarts shake sensor listening. Unlike
 * ShakeNetworkErrorListener2, it leaves paused, dialogs and the progress bar untouched.
 */
package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShakeErrorListener2 implements Response.ErrorListener {
    final NewShakeActivity activity;

    ShakeErrorListener2(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.shakeSensorManager.startListening();
    }
}
