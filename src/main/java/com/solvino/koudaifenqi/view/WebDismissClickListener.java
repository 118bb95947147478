/*
 * Click listener that dismisses the activity's login dialog; loginDialog must be set before the
 * click.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class WebDismissClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebDismissClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loginDialog.dismiss();
    }
}
