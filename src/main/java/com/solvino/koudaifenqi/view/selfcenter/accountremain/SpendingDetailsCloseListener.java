/*
 * Close button handler for the spending details screen; a click just finishes the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class SpendingDetailsCloseListener implements View.OnClickListener {

    final SpendingDetailsActivity activity;

    SpendingDetailsCloseListener(SpendingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
