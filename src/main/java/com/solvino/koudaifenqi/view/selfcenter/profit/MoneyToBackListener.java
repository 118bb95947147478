/*
 * Closes MoneyToActivity by calling finish() when the bound back view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class MoneyToBackListener implements View.OnClickListener {
    final MoneyToActivity activity;

    MoneyToBackListener(MoneyToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
