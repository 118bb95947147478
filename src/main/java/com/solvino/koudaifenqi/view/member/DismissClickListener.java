/*
 * Closes the AwardPopupWindow it was built with whenever the bound view is clicked.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AwardPopupWindow dialog;

    DismissClickListener(AwardPopupWindow pTarget) {
        this.dialog = pTarget;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
