/*
 * Opens WebViewActivity with a fixed title at regularUrl plus "?type=jsx".
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

class KdbJsxClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbJsxClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        // An empty regularUrl makes the click do nothing rather than open a page built from the
        // query string alone.
        if (CommonUtils.isEmpty(this.activity.regularUrl)) {
            return;
        }
        WebViewActivity.startWebView(this.activity, "\u8282\u751f\u606f", this.activity.regularUrl + "?type=" + "jsx");
    }
}
