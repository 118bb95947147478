/*
 * Starts exitAnimation on popupContainer unless popupShowing is already set; setting the flag
 * first ignores further clicks until an animation listener clears it at time 1.0.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final MyPriviledgeActivity activity;

    ExpandClickListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(final View view) {
        if (!this.activity.popupShowing) {
            this.activity.popupShowing = true;
            this.activity.popupContainer.startAnimation(this.activity.exitAnimation);
        }
    }
}
