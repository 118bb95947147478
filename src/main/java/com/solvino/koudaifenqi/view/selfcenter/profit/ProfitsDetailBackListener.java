/*
 * Closes ProfitsDetailActivity by calling finish() when the bound back view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class ProfitsDetailBackListener implements View.OnClickListener {
    final ProfitsDetailActivity activity;

    ProfitsDetailBackListener(ProfitsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
