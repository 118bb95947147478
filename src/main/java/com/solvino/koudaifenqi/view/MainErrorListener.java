/*
 * Volley error callback that hands every request failure to MainActivity.handleError, without
 * looking at the error.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    MainErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.handleError();
    }

}
