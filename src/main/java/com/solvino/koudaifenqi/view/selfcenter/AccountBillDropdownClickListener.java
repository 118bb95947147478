/*
 * Toggles the month dropdown under the bill title on each click, creating it on first use, and
 * keeps the arrow drawable passed to billTitleView.Aarrw matched to whether the popup is open.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.R;

class AccountBillDropdownClickListener implements View.OnClickListener {
    final AccountBillActivity activity;

    AccountBillDropdownClickListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.groupPopup != null) {
            if (activity.groupPopup.isShowing()) {
                activity.groupPopup.dismiss();
                activity.billTitleView.Aarrw(R.drawable.arrow_down);
            } else {
                activity.groupPopup.showAsDropDown(activity.billTitleView, 0, 0);
                activity.billTitleView.Aarrw(R.drawable.arrow_up);
            }
        } else {
            // On the first click, openGroupPopup must assign activity.groupPopup before the
            // showAsDropDown call below, which dereferences it.
            AccountBillActivity.openGroupPopup(activity, activity.billTitleView);
            activity.billTitleView.Aarrw(R.drawable.arrow_up);
            activity.groupPopup.showAsDropDown(activity.billTitleView, 0, 0);
        }
        // pageIndex goes up on every click, whether the popup opened or closed.
        activity.pageIndex = activity.pageIndex + 1;
    }
}
