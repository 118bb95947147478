/*
 * Click handler for the waiting result (code -3) in ShakeResponseListener. It opens the in-app web
 * view with url_title and url from that response's data object, then closes the popup.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

import org.json.JSONObject;

class WebViewOpenListener implements View.OnClickListener {
    final ShakeResponseListener listener;
    private final JSONObject data;

    WebViewOpenListener(ShakeResponseListener shake, JSONObject json) {
        listener = shake;
        data = json;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.activity, WebViewActivity.class);
        intent.putExtra("title", data.optString("url_title"));
        intent.putExtra("url", data.optString("url"));
        listener.activity.startActivity(intent);
        listener.activity.shakePopupWindow.dismiss();
    }
}
