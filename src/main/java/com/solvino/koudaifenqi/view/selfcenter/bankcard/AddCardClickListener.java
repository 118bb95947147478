/*
 * Opens the add-card screen from the action popup, then closes the popup, clears popupShowing and
 * calls cardAdapter.isShow(0), the same reset HelpClickListener performs.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.view.View;

class AddCardClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;

    AddCardClickListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivity(intent);
        activity.popupShowing = false;
        activity.actionPopup.dismiss();
        activity.cardAdapter.isShow(0);
    }
}
