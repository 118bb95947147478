/*
 * Scrolls the feedback screen's scroll view down by a fixed distance when run.
 * FeedBackKeyboardListener posts it with the covered field's view height as that distance.
 */
package com.solvino.koudaifenqi.view.more;

class KeyboardScrollRunnable implements Runnable {

    final FeedBackKeyboardListener parent;
    private final int scrollDistance;

    KeyboardScrollRunnable(FeedBackKeyboardListener _parent, int _scrollDistance) {
        this.parent = _parent;
        this.scrollDistance = _scrollDistance;
    }

    @Override
    public void run() {
        parent.activity.scrollView.scrollBy(0, scrollDistance);
    }

}
