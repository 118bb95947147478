/*
 * Opens a fixed page through WebViewActivity.startWebView; title and url are set once in the
 * constructor, which takes title before url, so one instance serves one link.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class WebLinkClick implements View.OnClickListener {

    private final RegisterPhoneActivity activity;
    private final String url;
    private final String title;

    WebLinkClick(RegisterPhoneActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.startWebView(activity, title, url);
    }
}
