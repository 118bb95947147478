/*
 * Animation listener that only toggles the activity's loaded flag. The flag is true while the
 * animation plays and false when it ends, so key and popup clicks are ignored meanwhile. Unlike
 * DismissAnimationListener, it leaves the popup open.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.animation.Animation;

class FlagAnimationListener implements Animation.AnimationListener {
    final MyPriviledgeActivityLowVersion activity;

    FlagAnimationListener(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.loaded = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.loaded = false;
    }
}
