/*
 * Refresh button handler that re-runs the activity's requestPayMode, the same call
 * TransDetailRefreshTask makes.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class TransDetailRefreshClickListener implements View.OnClickListener {

    final TransDetailActivity activity;

    TransDetailRefreshClickListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestPayMode();
    }
}
