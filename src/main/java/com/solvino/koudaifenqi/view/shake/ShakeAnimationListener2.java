/*
 * Animation callback that damps the swing animation of NewShakeActivity; only repeats do any work.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.animation.Animation;

class ShakeAnimationListener2 implements Animation.AnimationListener {
    final NewShakeActivity activity;

    ShakeAnimationListener2(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }

    /**
     * Each repeat flips shakeReady and scales one end by 0.85, so the two ends shrink on alternate
     * repeats. Starting from 20 and -20 degrees, two repeats give 17 and -17, and four give 14.45
     * and -14.45.
     */
    @Override
    public void onAnimationRepeat(final Animation animation) {
        //每次重复时交替缩小结束角度和起始角度，使摆动逐渐减弱
        activity.shakeReady = !activity.shakeReady;
        if (activity.shakeReady) {
            activity.shakeAnimation.setmToDegrees(activity.shakeAnimation.getmToDegrees() * 0.85f);
        } else {
            activity.shakeAnimation.setmFromDegrees(activity.shakeAnimation.getmFromDegrees() * 0.85f);
        }
    }

    @Override
    public void onAnimationEnd(final Animation animation) {

    }
}
