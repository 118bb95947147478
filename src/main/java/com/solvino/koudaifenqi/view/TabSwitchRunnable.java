/*
 * Runnable that fades out the tab indicator, fades in the current tab's view, and then shows that
 * tab.
 */
package com.solvino.koudaifenqi.view;

import android.view.animation.AnimationUtils;

import com.solvino.koudaifenqi.R;

class TabSwitchRunnable implements Runnable {
    final MainActivity activity;

    TabSwitchRunnable(MainActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void run() {
        // Cancels any animation still running on the indicator before the fade-out starts.
        activity.tabIndicator.clearAnimation();
        activity.tabIndicator
                .startAnimation(AnimationUtils.loadAnimation(
                        activity.getApplicationContext(),
                        R.anim.tab_fade_out));

        // currentTab must be a valid index into tabViews, or this throws
        // ArrayIndexOutOfBoundsException.
        activity.tabViews[activity.currentTab].clearAnimation();
        activity.tabViews[activity.currentTab]
                .startAnimation(AnimationUtils.loadAnimation(
                        activity.getApplicationContext(),
                        R.anim.tab_fade_in));
        activity.showTab(activity.currentTab);
    }
}
