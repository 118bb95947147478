/*
 * Closes kdbprofitActivity by calling finish() when the bound back view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class KdbProfitBackListener implements View.OnClickListener {
    final kdbprofitActivity activity;

    KdbProfitBackListener(kdbprofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
