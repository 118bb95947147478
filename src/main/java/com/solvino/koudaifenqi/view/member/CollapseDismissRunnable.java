/*
 * Closes popupWindow once CollapseAnimationListener's shrink ends; the isShowing check skips a
 * window already closed before the handler runs this.
 */
package com.solvino.koudaifenqi.view.member;

class CollapseDismissRunnable implements Runnable {
    final CollapseAnimationListener owner;

    CollapseDismissRunnable(CollapseAnimationListener pOwner) {
        this.owner = pOwner;
    }

    @Override
    public void run() {
        if (this.owner.activity.popupWindow.isShowing()) {
            this.owner.activity.popupWindow.dismiss();
        }
    }
}
