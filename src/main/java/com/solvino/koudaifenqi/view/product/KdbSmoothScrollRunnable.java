/*
 * Holds a precomputed y offset and, when run, smooth-scrolls the activity's scrollView to it at x
 * = 0.
 */
package com.solvino.koudaifenqi.view.product;

class KdbSmoothScrollRunnable implements Runnable {
    private final int scrollY;
    final KdbInputTouchListener listener;

    KdbSmoothScrollRunnable(KdbInputTouchListener kdbInputTouchListener, int i) {
        this.listener = kdbInputTouchListener;
        this.scrollY = i;
    }

    public void run() {
        // Skipped when scrollView is null at the time the posted runnable runs.
        if (this.listener.activity.scrollView != null) {
            this.listener.activity.scrollView.smoothScrollTo(0, this.scrollY);
        }
    }
}
