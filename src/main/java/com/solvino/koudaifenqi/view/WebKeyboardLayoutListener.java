/*
 * On each layout pass, measures how much of the window's bottom lies outside the visible display
 * frame, as when a soft keyboard covers it, and sizes dingView to fill that gap or hides it.
 */
package com.solvino.koudaifenqi.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class WebKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final WebViewActivity activity;

    WebKeyboardLayoutListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = this.activity.getWindow().getDecorView().getRootView().getHeight();
        // Example: root height 1920 and visible bottom 1200 give 720, so dingView becomes 720
        // pixels tall; a difference of 0 hides it.
        int heightDifference = screenHeight - r.bottom;
        if (heightDifference > 0) {
            this.activity.dingLayoutParams.height = heightDifference;
            this.activity.dingView.setLayoutParams(this.activity.dingLayoutParams);
            this.activity.dingView.setVisibility(View.VISIBLE);

        } else {
            this.activity.dingView.setVisibility(View.GONE);
        }
    }
}
