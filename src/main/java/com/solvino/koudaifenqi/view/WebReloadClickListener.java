/*
 * Retries the web page: hides the error layout, then reloads activity.currentUrl in the web view.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class WebReloadClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebReloadClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        this.activity.errorLayout.setVisibility(View.GONE);
        this.activity.webView.loadUrl(this.activity.currentUrl);

    }

}
