/*
 * Animation listener that acts only on repeats. Each repeat flips activity.shakeReady and scales
 * one end of shakeAnimation's swing by shakeFactor, alternating between the end angle and the
 * start angle.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.animation.Animation;

import com.solvino.koudaifenqi.util.LogUtil;

class ShakeAnimationListener implements Animation.AnimationListener {

    final ShakeActivity activity;

    ShakeAnimationListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.shakeReady = !activity.shakeReady;
        LogUtil.log("重设角度");
        // Example with shakeFactor 0.8 and a 20-degree end angle: the first repeat sets shakeReady
        // true and the end becomes 16. The next repeat scales the start angle instead.
        if (activity.shakeReady) {
            activity.shakeAnimation.setmToDegrees(activity.shakeAnimation
                    .getmToDegrees() * activity.shakeFactor);
        } else {
            activity.shakeAnimation.setmFromDegrees(activity.shakeAnimation
                    .getmFromDegrees() * activity.shakeFactor);
        }
    }

}
