/*
 * Runnable that smoothly scrolls the transfer screen's scroll view down by a set number of pixels;
 * the keyboard listener posts it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

class ScrollRunnable implements Runnable {
    private final int position;
    final TransferKeyboardListener holder;
    ScrollRunnable(TransferKeyboardListener holder, int position){this.holder=holder;this.position=position;}
    @Override
    public void run() {
        // Scrolls only on the y axis; a positive position scrolls the content down.
        holder.activity.scrollView.smoothScrollBy(0, position);
    }
}
