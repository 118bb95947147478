/*
 * Scrolls BackPasswordActivity's scroll view vertically by the distance fixed at construction;
 * KeyboardClickListener posts it through the activity's handler.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

class ScrollRunnable implements Runnable {
    final KeyboardClickListener clickListener;
    private final int scrollDistance;

    ScrollRunnable(KeyboardClickListener keyboardClickListener, int i) {
        this.clickListener = keyboardClickListener;
        this.scrollDistance = i;
    }

    @Override
    public void run() {
        this.clickListener.activity.scrollView.smoothScrollBy(0, this.scrollDistance);
    }
}
