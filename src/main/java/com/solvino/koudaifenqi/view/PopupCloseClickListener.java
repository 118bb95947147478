/*
 * Click listener that finishes the web view activity reached through the given LinkWebViewClient.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {

    final WebViewActivity.LinkWebViewClient popup;

    PopupCloseClickListener(WebViewActivity.LinkWebViewClient linkWebViewClient) {
        this.popup = linkWebViewClient;
    }

    @Override
    public void onClick(View v) {
        this.popup.activity.finish();
    }
}
