/*
 * Volley success callback for the popup image request: the decoded bitmap goes to the main
 * activity, reached through the owning PopupInfoListener, for display.
 */
package com.solvino.koudaifenqi.view;

import android.graphics.Bitmap;

import com.android.volley.Response;

class PopupImageListener implements Response.Listener<Bitmap> {
    final PopupInfoListener popupListener;

    PopupImageListener(PopupInfoListener activeme) {
        this.popupListener = activeme;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        setPopupBitmap(bitmap);
    }

	public void setPopupBitmap(Bitmap bitmap) {
        popupListener.activity.showPopupBitmap(bitmap);
	}
}
