/*
 * Closes the month dropdown and sets the title arrow back to arrow_down. groupPopup must already
 * exist, because it is dereferenced here without a null check.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.R;

class AccountBillDropdownDismissClickListener implements View.OnClickListener {
    final AccountBillActivity activity;

    AccountBillDropdownDismissClickListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.groupPopup.dismiss();
        activity.billTitleView.Aarrw(R.drawable.arrow_down);
    }
}
