/*
 * Finishes ConfirmIdentityActivity whenever the reward popup is dismissed, so closing the popup
 * also leaves the identity screen.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.widget.PopupWindow;

class ResultDismissListener implements PopupWindow.OnDismissListener {

    final private ConfirmIdentityResultListener parent;

    ResultDismissListener(ConfirmIdentityResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
        parent.activity.finish();
    }

}
