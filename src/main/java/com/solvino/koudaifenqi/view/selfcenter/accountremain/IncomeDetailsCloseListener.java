/*
 * Close button handler for the income details screen; a click just finishes the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class IncomeDetailsCloseListener implements View.OnClickListener {

    final IncomeDetailsActivity activity;

    IncomeDetailsCloseListener(IncomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
