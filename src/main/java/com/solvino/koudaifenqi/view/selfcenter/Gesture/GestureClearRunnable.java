package com.solvino.koudaifenqi.view.selfcenter.Gesture;

/**
 * Clears a refused pattern once it has been shown in red.
 */
class GestureClearRunnable implements Runnable {
    final GestureLockView lockView;

    GestureClearRunnable(GestureLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public void run() {
        lockView.clear();
    }
}
