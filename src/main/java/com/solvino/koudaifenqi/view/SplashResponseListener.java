/*
 * Volley success callback for a splash request: it casts the reply to JSONObject and hands it to
 * handleResponse, whose body is empty.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;

import org.json.JSONObject;

class SplashResponseListener implements Response.Listener {

    final SplashActivity activity;

    SplashResponseListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
    }
}
