/*
 * Closes ProfitDetailActivity by calling finish() when the bound back view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class ProfitDetailBackListener implements View.OnClickListener {
    final ProfitDetailActivity activity;

    ProfitDetailBackListener(ProfitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
