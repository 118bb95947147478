/*
 * Volley listener that writes the whole response JSON to the debug log under the fragment's
 * logTag. onResponse delegates to logResponse, which can also be called directly with any
 * JSONObject.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

class LogResponseListener implements Response.Listener<JSONObject> {
    final MoreFragment fragment;

    LogResponseListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject logoutJson) {
        logResponse(logoutJson);
    }

    public void logResponse(JSONObject logoutjsonObject){
        Log.d(fragment.logTag, logoutjsonObject.toString());
    }
}
