/*
 * Scrolls levelScrollView to the current level, a fifth of screenWidth per level: width 1080 and
 * level 3 give 648.
 */
package com.solvino.koudaifenqi.view.member;

class ScrollRunnable implements Runnable {
    final MyPriviledgeActivity activity;

    ScrollRunnable(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void run() {
        this.activity.levelScrollView.smoothScrollTo(this.activity.screenWidth *
                this.activity.currentLevel / 5, 0);
    }
}
