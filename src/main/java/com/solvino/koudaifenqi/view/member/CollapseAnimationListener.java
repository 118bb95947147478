/*
 * Shrinks the popup from its enlarged, centred state back onto the selected item as a
 * RotateYAnimation reports progress, reversing ExpandAnimationListener's formulas, fading
 * popupBgView out and finally posting CollapseDismissRunnable.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

import com.solvino.koudaifenqi.lib.ui.animation.RotateYAnimation;

class CollapseAnimationListener implements RotateYAnimation.InterpolatedTimeListener {
    final MyPriviledgeActivity activity;

    CollapseAnimationListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onInterpolatedTimeChanged(float interpolatedTime, int timePassed) {
        // At the halfway point the face flips back to popupFirstLayout; the visibility check keeps
        // it to one swap.
        if ((interpolatedTime >= 0.5F) && (this.activity.popupFirstLayout.getVisibility() != View.VISIBLE)) {
            this.activity.popupFirstLayout.setVisibility(View.VISIBLE);
            this.activity.popupSecondLayout.setVisibility(View.INVISIBLE);
        }
        // Only a reported time of exactly 1.0f ends the run: the item reappears and the dismissal
        // is posted so it runs after this callback.
        if (interpolatedTime == 1.0f) {
            this.activity.popupShowing = false;
            this.activity.selectedItemView.setVisibility(View.VISIBLE);
            this.activity.handler.post(new CollapseDismissRunnable(this));
        }
        this.activity.popupBgView.setAlpha(1.0f - interpolatedTime);
        // With itemSize 200 and itemLocation[0] 400, leftMargin goes 100, 250, 400 at t 0, 0.5, 1,
        // while width shrinks 400 to 200.
        this.activity.popupLayoutParams.leftMargin = ((int) (0.5F *
                this.activity.itemSize + (this.activity.itemLocation[0] - 0.5F *
                this.activity.itemSize) * interpolatedTime));
        this.activity.popupLayoutParams.topMargin = ((int) (this.activity.screenHeight / 3.0F + (
                this.activity.itemLocation[1] - this.activity.screenHeight / 3.0F) * interpolatedTime));
        this.activity.popupLayoutParams.width = ((int) (this.activity.itemSize * (2.0F - interpolatedTime)));
        this.activity.popupLayoutParams.height =
                ((int) (this.activity.itemSize * (1.5F - 0.5F * interpolatedTime)));
        this.activity.popupContainer.setLayoutParams(this.activity.popupLayoutParams);
    }
}
