/*
 * Click listener that starts popOutAnimation on the popup container and fadeOutAnimation on its
 * background.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class StartAnimationClickListener implements View.OnClickListener {
    final MyPriviledgeActivityLowVersion activity;

    StartAnimationClickListener(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    @Override
    public void onClick(View v) {
        // The loaded check drops taps while an animation is playing, so the animations are not
        // restarted midway.
        if (!activity.loaded) {
            activity.popContainer.startAnimation(activity.popOutAnimation);
            activity.popBgView.startAnimation(activity.fadeOutAnimation);
        }
    }
}
