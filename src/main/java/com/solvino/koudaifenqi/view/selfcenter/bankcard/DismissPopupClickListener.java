/*
 * Closes the action popup and clears popupShowing. It calls cardAdapter.isShow(2), a different
 * mode from the 0 passed by AddCardClickListener and HelpClickListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;

    DismissPopupClickListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cardAdapter.isShow(2);
        activity.actionPopup.dismiss();
        activity.popupShowing = false;
        activity.actionPopup.dismiss();
    }
}
