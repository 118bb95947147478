/*
 * Finishes the TrustDetailActivity it holds when a broadcast with action "invest_disable" arrives;
 * any other action is ignored.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TrustDetailFinishReceiver extends BroadcastReceiver {
    final TrustDetailActivity activity;

    TrustDetailFinishReceiver(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("invest_disable")) this.activity.finish();
    }
}
