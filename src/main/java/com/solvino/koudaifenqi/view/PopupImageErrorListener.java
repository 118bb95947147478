/*
 * Error callback for the popup image request: the body is empty, so a failure shows no bitmap and
 * starts no retry.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PopupImageErrorListener implements Response.ErrorListener {
    final PopupInfoListener popupListener;

    PopupImageErrorListener(PopupInfoListener activeme) {
        this.popupListener = activeme;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
