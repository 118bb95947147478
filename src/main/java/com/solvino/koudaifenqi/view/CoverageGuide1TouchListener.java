/*
 * Touch handler for the first coverage guide overlay: when the finger lifts, it records the guide
 * as shown and hides the overlay.
 */
package com.solvino.koudaifenqi.view;

import android.view.MotionEvent;
import android.view.View;

class CoverageGuide1TouchListener implements View.OnTouchListener {
    final MainActivity activity;

    CoverageGuide1TouchListener(MainActivity activeme) {
        this.activity = activeme;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            KDLCApplication.instance.putBoolean("showed_coverage_guide1", true);
            activity.guide1View.setVisibility(View.GONE);
        }
        // Returning true consumes each event, including down and move, so the view's own touch
        // handling never runs.
        return true;
    }
}
