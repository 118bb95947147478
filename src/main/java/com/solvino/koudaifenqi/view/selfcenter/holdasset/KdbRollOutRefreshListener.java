/*
 * Retry handler for the roll-out screen: it shows the loading state and then asks the activity to
 * load its data again.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class KdbRollOutRefreshListener implements View.OnClickListener {
    final KdbRollOutAccountActivity activity;

    KdbRollOutRefreshListener(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        activity.loadData();
    }
}
