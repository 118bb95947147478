/*
 * Toggles the feedback activity's popup below its anchor view: a showing popup is dismissed and a
 * hidden one is shown.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class FeedBackPopupToggleListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackPopupToggleListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow != null) {
            if (activity.popupWindow.isShowing()) {
                activity.popupWindow.dismiss();
            } else {
                activity.popupWindow.showAsDropDown(activity.anchorView, 0, 0);
            }
        } else {
            // The next line dereferences popupWindow, so showPopupWindow must assign it before
            // returning.
            activity.showPopupWindow(activity.anchorView);
            activity.popupWindow.showAsDropDown(activity.anchorView, 0, 0);
        }
    }
}
