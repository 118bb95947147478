/*
 * Animation listener that sets the activity's loaded flag while the animation plays, so the key
 * and click handlers ignore input, and dismisses the popup window when the animation ends.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
    final MyPriviledgeActivityLowVersion activity;

    DismissAnimationListener(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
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
        // The flag is cleared first so input works again after the popup closes.
        activity.loaded = false;
        activity.popupWindow.dismiss();
    }
}
