/*
 * Closes LastDayProfitsActivity by calling finish() when the bound back view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class LastDayProfitsBackListener implements View.OnClickListener {
    final LastDayProfitsActivity activity;

    LastDayProfitsBackListener(LastDayProfitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
