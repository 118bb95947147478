/*
 * Click handler bound to a TrustDetailActivity. It reloads no data and only calls showShareBoard
 * with the fixed arguments 2 and null.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class TrustDetailRefreshClickListener implements View.OnClickListener {
    final TrustDetailActivity activity;

    TrustDetailRefreshClickListener(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void onClick(View view) {
        // Opens the share board with the activity's current shareInfo.
        this.activity.showShareBoard(this.activity.shareInfo, 2, null);
    }
}
