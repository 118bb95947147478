/*
 * Runnable that scrolls the level strip so the current level, at strip position level+2, sits
 * third from the left; level 3 on a 1080-pixel screen scrolls to 648.
 */
package com.solvino.koudaifenqi.view.member;

class ScrollToLevelTask implements Runnable {
    final MyPriviledgeActivityLowVersion activity;

    ScrollToLevelTask(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    public void run() {
        activity.levelScrollView.smoothScrollTo(activity.currentLevel * activity.screenWidth / 5, 0);
    }
}
