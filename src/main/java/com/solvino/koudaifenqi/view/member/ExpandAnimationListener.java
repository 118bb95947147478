/*
 * Grows the popup from the selected item's position and size to an enlarged, centred state as a
 * RotateYAnimation reports progress, fading popupBgView in; CollapseAnimationListener applies the
 * same formulas in reverse.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

import com.solvino.koudaifenqi.lib.ui.animation.RotateYAnimation;

class ExpandAnimationListener implements RotateYAnimation.InterpolatedTimeListener {
    final MyPriviledgeActivity activity;

    ExpandAnimationListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onInterpolatedTimeChanged(float interpolatedTime, int timePassed) {
        // Past the halfway point popupSecondLayout replaces popupFirstLayout, giving the flip; the
        // check keeps it to one swap.
        if ((interpolatedTime >= 0.5F) && (this.activity.popupSecondLayout.getVisibility() != View.VISIBLE)) {
            this.activity.popupFirstLayout.setVisibility(View.INVISIBLE);
            this.activity.popupSecondLayout.setVisibility(View.VISIBLE);
        }
        // Only an exact 1.0f clears popupShowing, re-enabling ExpandClickListener and the Back key
        // handling.
        if (interpolatedTime == 1.0f) {
            this.activity.popupShowing = false;
        }
        this.activity.popupBgView.setAlpha(interpolatedTime);
        // With itemSize 200 and itemLocation[0] 400, leftMargin goes 400, 250, 100 at t 0, 0.5, 1;
        // width grows 200 to 400, height 200 to 300, and top moves to screenHeight/3.
        this.activity.popupLayoutParams.leftMargin = ((int) (this.activity.itemLocation[0] + (
                0.5F *
                        this.activity.itemSize - this.activity.itemLocation[0]) * interpolatedTime));
        this.activity.popupLayoutParams.topMargin = ((int) (this.activity.itemLocation[1] + (
                this.activity.screenHeight / 3.0F - this.activity.itemLocation[1]) * interpolatedTime));
        this.activity.popupLayoutParams.width =
                ((int) (this.activity.itemSize * (1 + interpolatedTime)));
        this.activity.popupLayoutParams.height =
                ((int) (this.activity.itemSize * (1.0F + 0.5F * interpolatedTime)));
        this.activity.popupContainer.setLayoutParams(this.activity.popupLayoutParams);
    }
}
