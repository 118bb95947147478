/*
 * Runs on bigAccountLayout of SelfCenterFragment2 and reuses one LayoutParams object for every
 * frame, so the caller's params are changed in place.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * Shrinks bigAccountLayout linearly with interpolated time. For example, 120 px at time 0.25 gives
 * 90 px.
 */
class SelfCenterCollapseAnimation extends Animation {
    final SelfCenterFragment2 fragment;
    private final RelativeLayout.LayoutParams layoutParams;
    private final int initialHeight;

    SelfCenterCollapseAnimation(SelfCenterFragment2 fragment, RelativeLayout.LayoutParams params, int height) {
        this.fragment = fragment;
        layoutParams = params;
        initialHeight = height;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        layoutParams.height = (int) (initialHeight * (1.0f - interpolatedTime));
        fragment.bigAccountLayout.setLayoutParams(layoutParams);
        // On the last frame the view is hidden first and then given its stored height back, so it
        // keeps its full size the next time it is made visible.
        if (interpolatedTime == 1.0f) {
            fragment.bigAccountLayout.setVisibility(View.GONE);
            layoutParams.height = initialHeight;
            fragment.bigAccountLayout.setLayoutParams(layoutParams);
        }
    }
}
