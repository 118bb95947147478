/*
 * Opens the action popup as a drop-down anchored to titleView with an x offset of
 * activity.screenWidth. It then sets popupShowing to true; the close actions reset that flag.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class ShowPopupClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;

    ShowPopupClickListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.actionPopup.showAsDropDown(activity.titleView, activity.screenWidth, 0);
        // Back then closes the popup first (onKeyDown).
        activity.popupShowing = true;
    }
}
