/*
 * Ease-out quintic timing curve 1 + (t − 1)^5: for example 0 maps to 0, 0.5 to 0.96875 and 1 to 1.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.animation.Interpolator;

class EaseOutQuintInterpolator implements Interpolator {
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
