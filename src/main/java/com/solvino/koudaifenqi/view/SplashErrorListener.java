/*
 * Volley error callback for splash requests; its body is empty, so a failed request leaves the
 * splash flow unchanged.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashErrorListener implements Response.ErrorListener {

    final SplashActivity activity;

    SplashErrorListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
