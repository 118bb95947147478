/*
 * On a touch of an input, posts a smooth scroll of the page and moves focus to computeDayInput if
 * the touched view is R.id.computeDay, or otherwise to accountInput. It returns false so the touch
 * is not consumed.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;

class KdbInputTouchListener implements View.OnTouchListener {
    final KdbDetailActivity activity;

    KdbInputTouchListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Target y is screenHeight times computeTopRatio, truncated to int, plus baseInfoLayout's
        // measured height, minus 2. For example, 1920 * 0.25 = 480, plus 300 gives 778.
        this.activity.handler.post(new KdbSmoothScrollRunnable(this, ((int) (this.activity.screenHeight * this.activity.computeTopRatio)) + this.activity.baseInfoLayout.getMeasuredHeight() - 2));
        if (view.getId() == R.id.computeDay) {
            this.activity.computeDayInput.requestFocus();
            return false;
        }
        this.activity.accountInput.requestFocus();
        return false;
    }
}
