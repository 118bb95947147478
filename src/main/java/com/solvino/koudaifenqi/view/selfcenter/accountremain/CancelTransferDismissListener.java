/*
 * Negative-button handler of the cancel-transfer confirm dialog; it reaches the activity through
 * the click listener that opened the dialog and dismisses it.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class CancelTransferDismissListener implements View.OnClickListener {

    final TransDetailCancelClickListener cancelClick;

    CancelTransferDismissListener(TransDetailCancelClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    @Override
    public void onClick(View v) {
        // The dialog field is shared and reassigned by several handlers, so it is checked for null
        // before dismissing.
        if (cancelClick.activity.dialog != null)
            cancelClick.activity.dialog.dismiss();
    }
}
