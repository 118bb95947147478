/*
 * Closes TotalProfitActivity by calling finish() when the bound back view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class TotalProfitBackListener implements View.OnClickListener {
    final TotalProfitActivity activity;

    TotalProfitBackListener(TotalProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
