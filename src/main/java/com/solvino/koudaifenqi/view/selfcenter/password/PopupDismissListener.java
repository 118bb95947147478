/*
 * Finishes SetTradPwdActivity whenever the award popup is dismissed, so closing the popup by any
 * means also leaves the screen.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SetTradPwdActivity activity;

    PopupDismissListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.finish();
    }
}
