package com.solvino.koudaifenqi.view.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "invest_disable" / "invest_refresh": the savings figures changed, so the detail is loaded again
 * when the screen is next shown.
 */
class InvestReceiver extends BroadcastReceiver {
    final KdbDetailActivity activity;

    InvestReceiver(KdbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.reloadOnResume = true;
    }
}
