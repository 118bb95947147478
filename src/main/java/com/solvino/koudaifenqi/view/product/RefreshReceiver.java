package com.solvino.koudaifenqi.view.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "invest_disable" / "invest_refresh": the project's figures changed (an investment went
 * through), so the detail is loaded again when the screen is next shown.
 */
class RefreshReceiver extends BroadcastReceiver {
    final ProductDetailActivity activity;

    RefreshReceiver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.needReload = true;
    }
}
