package com.solvino.koudaifenqi.view.product;

import android.view.View;

/**
 * Despite its name, this listener shares rather than refreshes.
 */
class TrustDetailRefreshClickListener implements View.OnClickListener {
    final TrustDetailActivity activity;

    TrustDetailRefreshClickListener(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void onClick(View view) {
        // Forwards the activity's current shareInfo to the static share helper with 2 and null.
        TrustDetailActivity.share(this.activity, this.activity.shareInfo, 2, null);
    }
}
