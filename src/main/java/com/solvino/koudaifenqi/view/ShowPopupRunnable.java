/*
 * Runnable that shows the activity's popup window at the top of the anchor view's window, using
 * the PopupAnimationTop style.
 */
package com.solvino.koudaifenqi.view;

import android.view.Gravity;

import com.solvino.koudaifenqi.R;

class ShowPopupRunnable implements Runnable {
    final PayPwdReceiver owner;

    ShowPopupRunnable(PayPwdReceiver payPwdReceiver) {
        owner = payPwdReceiver;
    }

    @Override
    public void run() {
        // Does nothing when either the anchor view or the popup window is still null.
        if (owner.activity.anchorView != null && owner.activity.popupWindow != null) {
            owner.activity.popupWindow.setAnimationStyle(R.style.PopupAnimationTop);
            owner.activity.popupWindow.showAtLocation(owner.activity.anchorView, Gravity.TOP, 0, 0);
        }
    }
}
