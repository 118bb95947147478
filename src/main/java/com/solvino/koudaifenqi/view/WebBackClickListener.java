/*
 * Click listener that routes the click to the activity's handleBack, the same method
 * WebBackKeyListener uses for the back key.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebBackClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.handleBack();
    }
}
