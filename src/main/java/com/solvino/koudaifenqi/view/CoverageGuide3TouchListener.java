/*
 * Touch handler for the third coverage guide overlay: on finger release it saves the
 * showed_coverage_guide3 flag and hides that overlay.
 */
package com.solvino.koudaifenqi.view;

import android.view.MotionEvent;
import android.view.View;

class CoverageGuide3TouchListener implements View.OnTouchListener {
    final MainActivity activity;

    CoverageGuide3TouchListener(MainActivity activeme) {
        this.activity = activeme;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            KDLCApplication.instance.putBoolean("showed_coverage_guide3", true);
            activity.guide3View.setVisibility(View.GONE);
        }
        // True is returned for every action, so the view's own touch handling never runs.
        return true;
    }
}
