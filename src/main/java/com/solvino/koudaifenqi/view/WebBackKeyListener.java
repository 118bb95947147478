/*
 * Sends the back key to the activity's handleBack, consuming only the key-down event.
 */
package com.solvino.koudaifenqi.view;

import android.view.KeyEvent;
import android.view.View;

class WebBackKeyListener implements View.OnKeyListener {

    final WebViewActivity activity;

    WebBackKeyListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The back key's ACTION_UP and all other keys return false, so the view handles them as
        // usual.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            this.activity.handleBack();
            return true;
        }
        return false;
    }

}
